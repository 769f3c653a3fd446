/*
 * Receives RxBusMessage events; a Kotlin lambda can implement it.
 */
package com.belvalix.shield.functions.base

import com.belvalix.shield.functions.utils.bus.RxBusMessage

fun interface OnEventMessageLister {
    fun onEventMessage(rxBusMessage: RxBusMessage)
}
