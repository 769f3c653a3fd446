/*
 * Open mutable holder of account fields; phone, username and vipExpireAt may be null.
 */
package com.belvalix.shield.functions.models

open class UserInfo {
    var uid: Int = 0
    var phone: String? = null
    var username: String? = null
    var point: Int = 0
    var vipExpireAt: String? = null
    var bindInvited = 1
}
