/*
 * Process-wide holder of the current user's response. Assigning userInfo queues a background
 * database write before the field is stored. refreshSelfUserInfo copies the Config token in,
 * stores the response, updates Config.uid and rebuilds webUserInfo.
 */
package com.belvalix.shield.functions.models

import com.belvalix.shield.R
import com.belvalix.shield.functions.base.Config
import com.belvalix.shield.functions.roomdb.DCRoomDB
import com.belvalix.shield.functions.utils.gtr
import com.belvalix.shield.functions.utils.ReplicatedToast

import common.utils.ThreadHelper

object GlobalUserData {
    var msgLatestTime: Long = 0
    var userInfo : GetUserInfo? = null
        set(value) {
            cacheSelfUserInfo(value)

            field = value
        }

    var webUserInfo: WebUserInfo? = null

    /**
     * Null when no user response is stored.
     */
    val tk : String?
        get(){
            return userInfo?.token
        }


    var canCheckTipNetError : Boolean = true
    fun tipNetError(){
        // The toast is posted to the UI thread because callers may be on a worker thread.
        ThreadHelper.getInstance().runOnUiThread({
            ReplicatedToast.systemToast(gtr(R.string.socket_timeout))
        })
    }

    fun cacheSelfUserInfo(userInfo:GetUserInfo?){
        ThreadHelper.getInstance().execute({
            if(userInfo != null){
                // Any exception from the insert is caught and dropped on the worker thread.
                try{
                   DCRoomDB.getInstance().userDao().add(userInfo.toLocalUserInfo())
                }catch (e:Exception){
                }
            }
        })

    }

    //刷新用户信息
    fun refreshSelfUserInfo(getUserInfo: GetUserInfo){
        getUserInfo.token = Config.tk
        this.userInfo = getUserInfo

        Config.uid = getUserInfo.userinfo.uid

        // Throws if Config.tk was null, because the token was copied from it above.
        webUserInfo =WebUserInfo(getUserInfo.userinfo.uid , getUserInfo.token!!)
    }
}
