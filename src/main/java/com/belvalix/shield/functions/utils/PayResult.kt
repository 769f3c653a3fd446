package com.belvalix.shield.functions.utils

/**
 * The map that Alipay's payV2 returns.
 */
class PayResult(rawResult: Map<String?, String?>) {
    val resultStatus: String = rawResult["resultStatus"] ?: ""
    val result: String = rawResult["result"] ?: ""
}
