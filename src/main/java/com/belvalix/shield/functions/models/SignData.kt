/*
 * Open mutable holder of status, tip text and a nullable reward, null until set.
 */
package com.belvalix.shield.functions.models

open class SignData {
    var status = 1
    var tip: String = ""
    var reward: Int? = null
}
