/*
 * Open mutable holder of two integer reward counts, both starting at zero.
 */
package com.belvalix.shield.functions.models

open class SignDayInfo {
    var getReward: Int = 0
    var tomorrowReward: Int = 0
}
