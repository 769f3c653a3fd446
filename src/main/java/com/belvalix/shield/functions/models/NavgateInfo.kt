/*
 * Holds one navigation entry: id, icon, display text and target url.
 */
package com.belvalix.shield.functions.models

open class NavgateInfo {
    var id: Int = -1
    var icon: String = ""
    var text : String  = ""
    var url : String = ""
}
