/*
 * Column names shared by the LocalUserInfo entity and the UserDao query strings.
 */
package com.belvalix.shield.functions.roomdb.models

object TableKey {

    const val UID = "uid"
    const val NICK = "nick"
    const val AVATAR = "avatar"
    const val JSON = "json"
    const val TIMESTAMP = "timestamp"
    const val _ID = "id"
}
