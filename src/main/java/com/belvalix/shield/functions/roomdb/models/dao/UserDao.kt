/*
 * Room data access for user_info: inserts that replace any row with the same uid, a paged read
 * ordered by timestamp, a full read, a lookup by uid that gives null when no row matches, and
 * deletion by primary key.
 */
package com.belvalix.shield.functions.roomdb.models.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belvalix.shield.functions.roomdb.models.LocalUserInfo
import com.belvalix.shield.functions.roomdb.models.TableKey

@Dao
interface UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun add(userInfo: LocalUserInfo)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun add(users: List<LocalUserInfo>)

    /**
     * pageIndex counts from 1, so pageIndex 3 with pageSize 20 gives offset 40 and returns rows 41
     * to 60, newest timestamp first.
     */
    @Query(
        "select * from user_info "
                + "order by ${TableKey.TIMESTAMP} desc "
                + "limit :pageSize "
                + "offset (:pageIndex -1)*:pageSize"
    )
    fun getLocalUserList(pageIndex: Int, pageSize: Int): List<LocalUserInfo>?

    @Query("select * from user_info")
    fun getTotalLocalUser(): List<LocalUserInfo>?

    @Query("select * from user_info where `${TableKey.UID}` = :uid")
    fun getLocalUser(uid: Int): LocalUserInfo?

    @Delete
    fun delete(vararg users: LocalUserInfo)
}
