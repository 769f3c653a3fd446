/*
 * Open mutable holder; id starts at -1, other fields empty or false.
 */
package com.belvalix.shield.functions.models

open class RechargeMethod {
    var id = -1
    var check = false
    var name = ""
    var icon = ""
}
