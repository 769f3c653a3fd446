/*
 * Holds payment request fields as strings that default to empty: ids, nonce, timestamp, package
 * value, signature and body.
 */
package com.belvalix.shield.functions.models

class PayDataInfo {
    var partnerId: String = ""
    var prepayId: String = ""
    var nonceStr: String = ""
    var timeStamp: String = ""
    var packageValue: String = ""
    var appId: String = ""
    var sign: String = ""
    var body: String = ""
}
