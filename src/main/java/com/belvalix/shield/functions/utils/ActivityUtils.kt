/*
 * Starts the app's screens from any Context. Most methods build an explicit Intent with
 * FLAG_ACTIVITY_NEW_TASK, which allows starting from a non-Activity context such as the
 * application, then add extras and call startActivity. startLoginActivity first calls exit on
 * DestroyActivityUtil and resets the session values in Config. startActivityByJumpUrl parses a
 * jump string and either opens a web page or maps an action name to an in-app screen.
 */
package com.belvalix.shield.functions.utils

import android.content.Context
import android.content.Intent
import com.belvalix.shield.functions.base.Config
import com.belvalix.shield.functions.main.AccountActivity
import com.belvalix.shield.functions.main.BindAccountActivity
import com.belvalix.shield.functions.main.ChangeNodeActivity
import com.belvalix.shield.functions.main.ChangePassWordActivity
import com.belvalix.shield.functions.main.LoginActivity
import com.belvalix.shield.functions.main.MainActivity
import com.belvalix.shield.functions.main.MsgNoticeActivity
import com.belvalix.shield.functions.main.RechargeActivity
import com.belvalix.shield.functions.web.WebActivity
import java.util.Locale
import timber.log.Timber

object ActivityUtils {

    // 启动主页面
    fun startMainActivity(context: Context) {
        val intent = Intent(context, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    // 启动登录页面
    fun startLoginActivity(context: Context) {
        DestroyActivityUtil.getInstance().exit()
        // The session values are reset before the login screen starts, so it opens with uid 0 and
        // an empty tk.
        Config.uid = 0
        Config.tk = ""
        val intent = Intent(context, LoginActivity::class.java)
        // This uses only CLEAR_TOP: if a LoginActivity is already in the task, the activities
        // above it are closed and it comes to the front.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        context.startActivity(intent)
    }

    fun startChangeNodeActivity(context: Context,json:String){
        val intent = Intent(context, ChangeNodeActivity::class.java)//线路切换
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // ChangeNodeActivity reads its JSON from "extra_txt", the same key startWebActivity uses
        // for the page title.
        intent.putExtra("extra_txt", json)
        context.startActivity(intent)
    }

    fun startAccountActivity(context: Context){
        val intent = Intent(context, AccountActivity::class.java)//账号设置
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    fun startBindAccountActivity(context: Context){
        val intent = Intent(context, BindAccountActivity::class.java)//账号绑定
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    fun startModifyPasswordActivity(context: Context){
        val intent = Intent(context, ChangePassWordActivity::class.java)//修改密码
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    fun startMsgNoticeActivity(context: Context){
        val intent = Intent(context, MsgNoticeActivity::class.java)//消息通知
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    fun startRechargeActivity(context: Context){
        val intent = Intent(context, RechargeActivity::class.java)//充值
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    fun startWebActivity(
        context: Context,
        url: String,
        toUid: String? = null,
        toTitle: String? = null
    ) {
        val intent = Intent(context, WebActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // The URL is always set, but the uid and title extras are added only when non-null, so
            // the receiving screen finds them absent rather than null.
            putExtra("extra_url", url)
            toUid?.let {
                putExtra("extra_uid", toUid)
            }
            toTitle?.let {
                putExtra("extra_txt", toTitle)
            }
        }
        context.startActivity(intent)
    }

    /**
     * 按jumpUrl跳转：http开头打开网页，否则取"//"之后的action跳转
     */
    fun startActivityByJumpUrl(
        context: Context,
        jumpUrl: String,
        jumpParams: String? = null
    ) {
        if (jumpUrl.lowercase(Locale.US).startsWith("http")) {
            startWebActivity(context, jumpUrl)
            return
        }

        var startIndex = jumpUrl.indexOf("//")
        var action = if (jumpUrl.contains("?")) {
            jumpUrl.substring(startIndex + 2, jumpUrl.indexOf("?"))
        } else {
            jumpUrl.substring(startIndex + 2)
        }
        Timber.e("===> action = $action")

        // Only "Recharge" opens a screen; any other action is only logged.
        if(action=="Recharge"){
            startRechargeActivity(context)
        }
    }
}
