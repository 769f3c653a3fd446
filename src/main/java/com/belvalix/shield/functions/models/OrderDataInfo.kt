/*
 * Holds a created order's id, serial string, payment channel, url and optional flag.
 */
package com.belvalix.shield.functions.models

class OrderDataInfo {
    var orderId: Int = 0
    var orderSn: String = ""
    var paymentChannel: String = ""
    var url: String = ""
    var flag: String? = null
}
