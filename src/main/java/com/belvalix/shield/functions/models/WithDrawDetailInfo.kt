/*
 * Open mutable holder of three strings, empty by default, and a status starting at 1.
 */
package com.belvalix.shield.functions.models

open class WithDrawDetailInfo {
    var withdrawTime = ""
    var withdrawStr = ""
    var statusStr = ""
    var status = 1
}
