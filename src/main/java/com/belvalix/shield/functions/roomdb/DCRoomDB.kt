/*
 * Owns the Room database file panda_room.db, declared at schema version 1 with the user_info
 * entity, and hands out its UserDao. getInstance builds one shared instance lazily from the
 * application that AppUtils.getApp returns. It uses double-checked locking on the companion
 * object, with a volatile field. Two Migration objects hold raw SQL that creates more tables when
 * stepping from version 1 to 2 and from 2 to 3.
 */
package com.belvalix.shield.functions.roomdb

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.belvalix.shield.functions.roomdb.models.LocalUserInfo
import com.belvalix.shield.functions.roomdb.models.dao.UserDao
import com.belvalix.shield.functions.utils.AppUtils

/**
 * @desc Room数据库
 */
@Database(entities = [LocalUserInfo::class], version = 1, exportSchema = false)
abstract class DCRoomDB : RoomDatabase() {

    abstract fun userDao(): UserDao

    companion object {

        /**
         * Volatile so that the unlocked null check in getInstance sees an instance written by
         * another thread inside the synchronized block.
         */
        @Volatile
        var INSTANCE: DCRoomDB? = null

        /**
         * Creates t_calls keyed by roomId and t_intact_user keyed by uid, each with a timestamp
         * column defaulting to 0.
         */
        val migration_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                val sql = StringBuilder()
                sql.append("CREATE TABLE `t_calls` (")
                sql.append("`roomId` TEXT NOT NULL, ")
                sql.append("`inviter` TEXT NOT NULL , ")
                sql.append("`invitees` TEXT NOT NULL , ")
                sql.append("`json` TEXT NOT NULL,")
                sql.append("`timestamp` INTEGER NOT NULL DEFAULT 0,")
                sql.append("PRIMARY KEY(`roomId`)")
                sql.append(")")
                database.execSQL(sql.toString())

                // Empties the builder so the second CREATE TABLE statement is not appended to the
                // first one.
                sql.clear()
                sql.append("CREATE TABLE `t_intact_user` (")
                sql.append("`uid` INTEGER NOT NULL,  ")
                sql.append("`json` TEXT NOT NULL,")
                sql.append("`timestamp` INTEGER NOT NULL DEFAULT 0,")
                sql.append("PRIMARY KEY(`uid`)")
                sql.append(")")

                database.execSQL(sql.toString())
            }
        }
        val migration_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                val sql = StringBuilder()
                sql.append("CREATE TABLE `t_im_sub` (")
                sql.append("`conversationId` TEXT NOT NULL, ")
                sql.append("`msgId` TEXT NOT NULL , ")
                sql.append("`elemType` INTEGER NOT NULL DEFAULT 0 , ")
                sql.append("`content` TEXT NOT NULL, ")
                sql.append("`statues` INTEGER NOT NULL DEFAULT 0 , ")
                sql.append("`customData` TEXT NOT NULL,")
                sql.append("`timestamp` INTEGER NOT NULL DEFAULT 0,")
                // conversationId alone is the primary key, so t_im_sub holds at most one row per
                // conversation.
                sql.append("PRIMARY KEY(`conversationId`)")
                sql.append(")")

                database.execSQL(sql.toString())
            }
        }

        fun getInstance(): DCRoomDB {
            return INSTANCE ?: synchronized(this) {
                val app = AppUtils.getApp()
                // Checks again inside the lock because another thread may have built the instance
                // while this one waited.
                INSTANCE ?: buildDatabase(app).also { INSTANCE = it }
            }
        }

        fun buildDatabase(context: Context): DCRoomDB {
            return Room.databaseBuilder(
                context.applicationContext,
                DCRoomDB::class.java,
                "panda_room.db"
            )
                .allowMainThreadQueries()
                .build()
        }
    }
}
