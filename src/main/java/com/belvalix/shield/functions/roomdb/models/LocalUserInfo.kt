/*
 * Room entity for the user_info table, with column names taken from TableKey and uid as the
 * primary key, so saving a user with an existing uid targets the same row.
 */
package com.belvalix.shield.functions.roomdb.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.belvalix.shield.functions.models.GetUserInfo

@Entity(tableName = "user_info")
class LocalUserInfo {

    @PrimaryKey
    @ColumnInfo(name = TableKey.UID)
    var uid = 0

    @ColumnInfo(name = TableKey.NICK)
    var nick = ""

    @ColumnInfo(name = TableKey.AVATAR)
    var avatar = ""

    @ColumnInfo(name = TableKey.JSON)
    var json = "{}"

    @ColumnInfo(name = TableKey.TIMESTAMP)
    var timestamp = 0L

    /**
     * Copies only uid and nick (into username); avatar, json and timestamp are not carried over.
     */
    fun toGetUserInfo(): GetUserInfo {
        val getUserInfo = GetUserInfo()
        getUserInfo.userinfo.uid = uid
        getUserInfo.userinfo.username = nick
        return getUserInfo
    }
}
