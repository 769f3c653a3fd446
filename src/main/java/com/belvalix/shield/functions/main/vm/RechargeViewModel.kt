/*
 * Loads recharge packages, creates an order for the chosen package and queries an order's status,
 * publishing each result through its own LiveData. Each request builds its parameters with
 * newParamsMap, runs the serviceApi call on io() and delivers on ui(). It posts the data on
 * success, or null on a failed response or a thrown error. The subscription is registered with
 * addDispose under the endpoint string. Payment outcomes come separately as bus messages and reach
 * payStatusLiveData. setCreateOrder depends on selectedPackageInfo being set first.
 */
package com.belvalix.shield.functions.main.vm

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belvalix.shield.R
import com.belvalix.shield.functions.base.ApiBaseViewModel
import com.belvalix.shield.functions.base.Config
import com.belvalix.shield.functions.base.TClickCallBack
import com.belvalix.shield.functions.models.OrderDataInfo
import com.belvalix.shield.functions.models.QueryOrderInfo
import com.belvalix.shield.functions.models.RechargeMethod
import com.belvalix.shield.functions.models.RechargePackageInfo
import com.belvalix.shield.functions.utils.ActivityUtils
import com.belvalix.shield.functions.utils.AppUtils
import com.belvalix.shield.functions.utils.ColorClickSpan
import com.belvalix.shield.functions.utils.ReplicatedToast
import com.belvalix.shield.functions.utils.bus.RxBusMessage
import com.belvalix.shield.functions.utils.gtc
import com.belvalix.shield.functions.utils.gtr
import kotlinx.coroutines.launch
import timber.log.Timber

class RechargeViewModel:ApiBaseViewModel() {


    var membershipServiceLiveData:MutableLiveData<List<RechargePackageInfo>> = MutableLiveData()
    var queryOrderLiveData:MutableLiveData<QueryOrderInfo> = MutableLiveData()
    var createOrderLiveData:MutableLiveData<OrderDataInfo> = MutableLiveData()

    //选中的充值信息
    var selectedPackageInfo:RechargePackageInfo?=null

    var mRechargeMethod = ArrayList<RechargeMethod>()


    //是否同意服务协议
    var isAgreement = false

    var mPayStyle = 0

    /**
     * Only handleMsg writes this: true for a success message, false for a failure message.
     */
    var payStatusLiveData:MutableLiveData<Boolean> = MutableLiveData()

    var mOrderDataInfo: OrderDataInfo? = null

    /**
     * The base handling runs first. Then only types 7000 and 7001 are mapped to a payment status,
     * and every other type is left to the superclass.
     */
    override fun handleMsg(rxBusMessage: RxBusMessage) {
        super.handleMsg(rxBusMessage)
        // 7000: payment succeeded, 7001: payment failed
        when (rxBusMessage.type) {
            7000 -> {
                payStatusLiveData.postValue(true)
            }
            7001 -> {
                payStatusLiveData.postValue(false)
            }
        }
    }


    /**
     * Sends type "1" to fetch the package list. A successful response whose data is null posts
     * nothing, so observers keep the previous value. A failed response or a thrown error posts
     * null instead.
     */
    fun getVipPackage(){
        viewModelScope.launch {
            val paramsMap = newParamsMap()
            paramsMap["type"] = "1"
            val subscribe = serviceApi.getRechargePackage(paramsMap).subscribeOn(io()).observeOn(ui())
                .subscribe({ response ->
                    if (response != null) {
                        if (response.isSuccess){
                            response.data?.let {
                                membershipServiceLiveData.postValue(it)
                            }
                        }else{
                            membershipServiceLiveData.postValue(null)
                        }
                        // Runs for every non-null response, successful or not, so the base class
                        // sees each status code.
                        error(response.responseStatus.code)
                    }
                }, {error->
                    errorExceptionInfo(error.message.toString()
                        ,-1,"api/recharge.getPackage", true)
                    membershipServiceLiveData.postValue(null)
                })
            // The same endpoint string is used here and in the error report, which ties the
            // subscription to that request.
            addDispose("api/recharge.getPackage", subscribe)
        }
    }

    /**
     * The package id comes from selectedPackageInfo and the method id from the argument. If no
     * package is selected, neither key is added and the request is still sent with only the base
     * parameters.
     */
    fun setCreateOrder(rechargeMethodId:String){
        viewModelScope.launch {
            val paramsMap = newParamsMap()
            selectedPackageInfo?.let {
                paramsMap["rechargePackageId"] = it.id
                paramsMap["rechargeMethodId"] = rechargeMethodId
            }

            val subscribe = serviceApi.setCreateOrder(paramsMap).subscribeOn(io()).observeOn(ui())
                .subscribe({ response ->
                    if (response != null) {
                        if (response.isSuccess){
                            response.data?.let {
                                createOrderLiveData.postValue(it)
                                // The order id is logged only when the server returned order data.
                                Timber.e("创建订单--订单ID:"+it.orderId)
                            }
                        }else{
                            createOrderLiveData.postValue(null)
                            // Shows the server's error text to the user, besides clearing the
                            // LiveData.
                            ReplicatedToast.systemToast(response.responseStatus.error)
                            Timber.e("创建订单失败--code:${response.responseStatus.code}--msg:${response.responseStatus.error}")
                        }
                        error(response.responseStatus.code)
                    }
                }, {error->
                    errorExceptionInfo(error.message.toString()
                        ,-1,"api/recharge.createOrder", true)
                    createOrderLiveData.postValue(null)
                    // A thrown error has no server code, so -1 is logged in its place, matching
                    // the code passed to errorExceptionInfo.
                    Timber.e("创建订单失败--code:-1--msg:"+error.message)
                })
            addDispose("api/recharge.createOrder", subscribe)
        }
    }

    /**
     * Queries a single order by the given id. The result flows to queryOrderLiveData under the
     * same success, null-on-failure and error(code) rules as the other requests.
     */
    fun setQueryOrder(orderId:String){
        viewModelScope.launch {
            val paramsMap = newParamsMap()
            paramsMap["orderId"] = orderId
            val subscribe = serviceApi.setQueryOrder(paramsMap).subscribeOn(io()).observeOn(ui())
                .subscribe({ response ->
                    if (response != null) {
                        if (response.isSuccess){
                            response.data?.let {
                                queryOrderLiveData.postValue(it)
                            }
                        }else{
                            queryOrderLiveData.postValue(null)
                        }
                        error(response.responseStatus.code)
                    }
                }, {error->
                    errorExceptionInfo(error.message.toString()
                        ,-1,"/api/recharge.queryOrder", true)
                    queryOrderLiveData.postValue(null)
                })
            addDispose("/api/recharge.queryOrder", subscribe)
        }
    }


    /**
     * Colours the sub_title77 phrase wherever it first occurs inside sub_title76 and makes it open
     * the payment agreement page in a web activity. sub_title77 must appear in sub_title76,
     * because its index sets both ends of the span.
     */
    fun getAppTipPrivacyText(): SpannableStringBuilder {
        val text = gtr(R.string.sub_title76)
        val spannableStringBuilder = SpannableStringBuilder(text)
        val keyText = gtr(R.string.sub_title77)
        spannableStringBuilder.setSpan(ColorClickSpan(
            gtc(R.color.colorPrimary)
            , false, object : TClickCallBack<View?> {
                override fun onClick(view:View?) {
                    // Uses the application context rather than a view's context, so the click
                    // handler holds no reference to an activity.
                    ActivityUtils.startWebActivity(
                        AppUtils.getApp().applicationContext,
                        Config.baseH5Url() + "purchaseaggre.html", null, "支付协议")
                }
            })
            , text.indexOf(keyText)
            , text.indexOf(keyText) + keyText.length
            , Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return spannableStringBuilder
    }




}
