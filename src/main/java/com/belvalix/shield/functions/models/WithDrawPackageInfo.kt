package com.belvalix.shield.functions.models

open class WithDrawPackageInfo {
    var id = 0
    /**
     * 1 buys VIP time, 2 withdraws money.
     */
    var type = 1
    var point = 0
    var num = 0
    var withdrawStr = ""
}
