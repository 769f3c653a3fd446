/*
 * Open mutable holder of prices, texts, counts and RechargeMethod entries.
 */
package com.belvalix.shield.functions.models

open class RechargePackageInfo {
    var id = -1
    var old_price = ""
    var price = ""
    var type = 1
    var title = ""
    var sub_title = ""
    var tips = ""
    /**
     * Each instance gets its own new list, never a shared one.
     */
    var recharge_method = arrayListOf<RechargeMethod>()
    var number = 0
    var present_number = 0
    var default_select = 0
    var vip_label: String? = null
}
