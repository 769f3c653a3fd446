/*
 * Starts Alipay and WeChat payments and reports the Alipay outcome over an event bus. Alipay runs
 * its blocking payV2 call on a new thread and sends the raw result map to a Handler tagged with
 * SDK_PAY_FLAG. That Handler wraps the map in PayResult and posts 7000 for status 9000 or 7001
 * otherwise. WeChat payment only builds a PayReq from the given fields and sends it.
 */
package com.belvalix.shield.functions.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Message
import android.text.TextUtils

import com.alipay.sdk.app.PayTask
import com.belvalix.shield.functions.base.Constants
import com.belvalix.shield.functions.models.PayDataInfo
import com.belvalix.shield.functions.utils.bus.RxBusUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import timber.log.Timber

object PayUtil {

    /**
     * Message tag that lets the handler ignore any other message.
     */
    private const val SDK_PAY_FLAG = 1

    /**
     * The no-argument Handler binds to the looper of the thread that first initializes PayUtil.
     */
    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == SDK_PAY_FLAG) {
                @Suppress("UNCHECKED_CAST")
                val payResult = PayResult(msg.obj as Map<String?, String?>)
                val resultInfo: String = payResult.result
                val mResultStatus: String = payResult.resultStatus
                // "9000" is the Alipay status for a successful payment
                if (TextUtils.equals(mResultStatus, "9000")) {
                    // Subscribers tell success from failure by code and receive the whole
                    // PayResult.
                    RxBusUtils.getInstance().post(7000, payResult)
                    Timber.e("支付宝支付成功--")
                } else {
                    RxBusUtils.getInstance().post(7001, payResult)
                    Timber.e("支付宝支付失败--resultStatus:$mResultStatus")
                }
            }
        }
    }

    fun startAliPay(activity: Activity, orderInfo: String) {
        Thread {
            val alipay = PayTask(activity)
            // This call blocks, which is why it runs on its own thread.
            val result = alipay.payV2(orderInfo, true)
            Timber.e("msp", result.toString())
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            // Hands the result from the worker thread to the handler's looper for processing.
            mHandler.sendMessage(msg)
        }.start()
    }

    fun startWxPay(activity: Activity, info: PayDataInfo) {
        val api = WXAPIFactory.createWXAPI(activity, Constants.WX_APP_ID, false)
        val request = PayReq()
        request.appId = info.appId
        request.partnerId = info.partnerId
        request.prepayId = info.prepayId
        request.packageValue = info.packageValue
        request.nonceStr = info.nonceStr
        request.timeStamp = info.timeStamp
        request.sign = info.sign
        // Every field is copied unchanged from info, and this method returns no payment result.
        api.sendReq(request)
    }
}
