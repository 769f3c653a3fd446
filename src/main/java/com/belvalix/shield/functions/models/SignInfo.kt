/*
 * Open mutable holder of an optional SignData list, a flag and a day count.
 */
package com.belvalix.shield.functions.models

open class SignInfo {
    var sign: List<SignData>? = null
    var canSignin = false
    var signinDay = 0
}
