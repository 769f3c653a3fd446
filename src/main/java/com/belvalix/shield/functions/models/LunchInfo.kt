/*
 * Mutable holder for a type (default 1), a discount string and content.
 */
package com.belvalix.shield.functions.models

open class LunchInfo {
    var type: Int = 1
    var discount: String = ""
    var content : String  = ""
}
