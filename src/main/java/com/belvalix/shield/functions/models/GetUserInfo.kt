/*
 * Holds the user record, token, notice, wallet and invite fields from a user response. It can turn
 * itself into a LocalUserInfo row for the local database.
 */
package com.belvalix.shield.functions.models

import com.belvalix.shield.functions.roomdb.models.LocalUserInfo
import com.belvalix.shield.functions.utils.AppUtils

open class GetUserInfo {
    var userinfo: UserInfo = UserInfo()
    var token: String? = null
    var notice: String? = ""
    var wallet: String? = null
    var noticeUrl: String? = null
    var audit: Boolean = true
    var inviteUrl: String? = null

    fun toLocalUserInfo(): LocalUserInfo {
        val localUserInfo = LocalUserInfo()
        localUserInfo.uid = userinfo.uid
        // A null username leaves nick at LocalUserInfo's own default.
        userinfo.username?.let {
            localUserInfo.nick = it
        }
        // The whole response object is stored as JSON next to the uid and nick.
        localUserInfo.json = AppUtils.getGson().toJson(this)
        localUserInfo.timestamp = System.currentTimeMillis()

        return localUserInfo
    }
}
