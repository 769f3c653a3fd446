/*
 * Mutable holder for a title, content and a type that defaults to -1.
 */
package com.belvalix.shield.functions.models

open class CustomServiceInfo {
    var title: String = ""
    var content : String  = ""
    var type: Int = -1
}
