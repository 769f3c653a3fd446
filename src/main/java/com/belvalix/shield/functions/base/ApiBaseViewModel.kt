/*
 * Base view model that gives subclasses one place to hold Rx subscriptions, receive bus messages,
 * build common request parameters and report API errors. Every subscription goes into a single
 * CompositeDisposable, and those added with a tag are also kept in a map so that a new one under
 * the same tag replaces the old one. registerEvents subscribes to the bus under the tag "RxEvent"
 * and passes each message through handleMsg to the listener given to setOnEventMessageLister.
 * Errors reach observers through onErrorInfoCallback. onCleared disposes everything.
 */
package com.belvalix.shield.functions.base

import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belvalix.shield.functions.base.http.ApiService
import com.belvalix.shield.functions.base.http.NetworkApi
import com.belvalix.shield.functions.base.http.VariableNetworkApi
import com.belvalix.shield.functions.models.ErrorInfo
import com.belvalix.shield.functions.utils.AppUtils
import com.belvalix.shield.functions.utils.DeviceUtils
import com.belvalix.shield.functions.utils.LocalUtils
import com.belvalix.shield.functions.utils.NetworkUtils
import com.belvalix.shield.functions.utils.bus.RxBusMessage
import com.belvalix.shield.functions.utils.bus.RxBusUtils
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import timber.log.Timber

open class ApiBaseViewModel : BaseViewModel() {

    private var onEventMessageLister: OnEventMessageLister? = null

    private var eventDispose: Disposable? = null

    /**
     * Holds the latest Disposable stored under each tag; addDispose(tag, …) and cancelDispose look
     * entries up here.
     */
    private val map = LinkedHashMap<String, Disposable>()

    /**
     * Kept as a var because the tagged addDispose swaps in a fresh instance once this one is
     * disposed, since a disposed CompositeDisposable disposes anything added to it at once.
     */
    private var compositeDisposable = CompositeDisposable()

    var onErrorInfoCallback = MutableLiveData<ErrorInfo>()

    fun getOnEventMessageLister(): OnEventMessageLister? {
        return onEventMessageLister
    }

    fun setOnEventMessageLister(onEventMessageLister: OnEventMessageLister?) {
        this.onEventMessageLister = onEventMessageLister
    }

    open fun registerEvents() {
        // The error handler does nothing, so a bus error ends this subscription without any
        // report.
        eventDispose =
            RxBusUtils.getInstance().RevMessage(io(), ui()).subscribe ({ o: RxBusMessage ->
                handleMsg(
                    o
                )
            }) { throwable: Throwable? -> }
        if (null != eventDispose) {
            addDispose("RxEvent", eventDispose!!)
        }
    }

    open fun unRegisterEvents() {
        if (null != eventDispose) {
            // cancelDispose leaves the map entry in place; a later registerEvents overwrites it
            // through addDispose.
            cancelDispose("RxEvent")
        }
        eventDispose = null
    }

    open fun handleMsg(rxBusMessage: RxBusMessage) {
        // With no listener set, the message is dropped.
        if (null != onEventMessageLister) {
            onEventMessageLister!!.onEventMessage(rxBusMessage)
        }
    }

    /**
     * Untagged, so it can only be ended by onCleared; unlike the tagged overload it does not
     * recreate the composite, so after onCleared the disposable is disposed on add.
     */
    fun addDispose(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    open fun addDispose(tag: String, disposable: Disposable) {
        // Adding "load" twice disposes the first "load" subscription and removes it from the
        // composite before the second one is stored and added.
        if (map.containsKey(tag)) {
            val oldDisposable = map[tag]!!
            if (!oldDisposable.isDisposed) {
                oldDisposable.dispose()
            }
            compositeDisposable.remove(oldDisposable)
        }
        map[tag] = disposable
        if (compositeDisposable.isDisposed) {
            compositeDisposable = CompositeDisposable()
        }
        compositeDisposable.add(disposable)
    }

    open fun cancelDispose(tag: String) {
        if (map.containsKey(tag)) {
            val oldDisposable = map[tag]!!
            if (!oldDisposable.isDisposed) {
                oldDisposable.dispose()
            }
            compositeDisposable.remove(oldDisposable)
        }
    }

    fun io(): Scheduler {
        return Schedulers.io()
    }

    fun ui(): Scheduler {
        return AndroidSchedulers.mainThread()
    }

    /**
     * LinkedHashMap keeps insertion order, so newParamsMap("login") iterates action, deviceId,
     * lang, platform, ver, channel.
     */
    fun newParamsMap(action: String): LinkedHashMap<String, Any> {
        val jsonMap = LinkedHashMap<String, Any>()
        jsonMap["action"] = action
        jsonMap["deviceId"] = DeviceUtils.getDevId()
        jsonMap["lang"] = LocalUtils.getSysLang(AppUtils.getApp())
        jsonMap["platform"] = "1"
        jsonMap["ver"] = Config.VER
        jsonMap["channel"] = "10000"
        return jsonMap
    }

    fun newParamsMap(): LinkedHashMap<String, Any> {
        val jsonMap = LinkedHashMap<String, Any>()
        jsonMap["deviceId"] = DeviceUtils.getDevId()
        jsonMap["lang"] = LocalUtils.getSysLang(AppUtils.getApp())
        jsonMap["platform"] = "1"
        jsonMap["ver"] = Config.VER
        jsonMap["channel"] = "10000"
        return jsonMap
    }

    fun newStringsParamsMap(): LinkedHashMap<String, String> {
        val jsonMap = LinkedHashMap<String, String>()
        jsonMap["deviceId"] = DeviceUtils.getDevId()
        jsonMap["lang"] = LocalUtils.getSysLang(AppUtils.getApp())
        jsonMap["platform"] = "1"
        // Same fields as newParamsMap(), with ver turned into text so that every value is a
        // String.
        jsonMap["ver"] = Config.VER.toString()
        jsonMap["channel"] = "10000"
        return jsonMap
    }

    /**
     * Read from the singleton on each access, not cached here.
     */
    val serviceApi: ApiService get() = NetworkApi.getInstance().apiService

    val bigTimeServiceApi: ApiService get() = VariableNetworkApi.getInstance().apiService

    fun error(errorCode: Int) {
        // Code 0 is a no-op; any other code posts bus event 5001 with an empty payload.
        if (errorCode == 0) {
            return
        }
        RxBusUtils.getInstance().post(
            5001,
            ""
        )
    }

    fun errorExceptionInfo(
        errorMsg: String,
        code: Int,
        apiAction : String? = null,
        needToast: Boolean
    ) {
        // No-network is detected only from the message text.
        val isNoNetWork = errorMsg.contains("Unable to resolve host")
        val errorInfo = ErrorInfo(errorMsg, code)
        errorInfo.isNoNetWorkError = isNoNetWork
        apiAction?.let {
            errorInfo.apiAction = it
        }
        // postValue lets this be called from a background thread; the error is posted whether or
        // not needToast is set.
        onErrorInfoCallback.postValue(errorInfo)
        // needToast only controls logging, and only for an exact "timeout", no-network or a
        // "Connect reset" message; other errors are never logged here.
        if (needToast && ("timeout" == errorMsg
                    || isNoNetWork || errorMsg.contains("Connect reset"))
        ) {
            Timber.e("### Api Exception :  code = $code  errorMsg = $errorMsg")
        }
    }

    fun isTimeOut(errorMsg: String?): Boolean {
        if (errorMsg == null || errorMsg.isEmpty()) {
            return false
        }
        // Lowercasing with Locale.ROOT makes the match case-insensitive, e.g. "SocketTimeout"
        // gives "sockettimeout", which contains "timeout"; null or empty returns false.
        val message = errorMsg.lowercase(Locale.ROOT)
        if ("timeout" == message) {
            return true
        }
        return message.contains("timeout")
    }

    /**
     *
     * UserAgent自定义字符串设置
     *
     * 规则：
     * 1.使用“,”符号分割
     * 2.格式为key=value
     * 3.包含的字段：
     *      pt = 平台信息
     *      version = app版本（1.0.1/1.0/2.1.0...）
     *      verId = 版本号（1/2/...）
     *      system = 手机系统版本号
     *      bundleId = 包名
     *      deviceId、lang、brand、model、net
     *
     */
    fun getUserAgent(): String {
        // Every value is read on each call, so net shows the network type at the time of the call.
        val version = AppUtils.appVersion
        val verId = AppUtils.getAppVersionCode()
        val source = NetworkUtils.getNetworkType().stringType()
        val systemVersion = Build.VERSION.RELEASE
        val bundleId = AppUtils.getPackageName()
        return "pt=Android," +
                "version=$version," +
                "verId=$verId," +
                "system=$systemVersion," +
                "bundleId=$bundleId," +
                "deviceId=${DeviceUtils.getDevId()}," +
                "lang=${LocalUtils.getSysLang(AppUtils.getApp())}," +
                "brand=${DeviceUtils.getManufacturer()}," +
                "model=${DeviceUtils.getDevModel()}," +
                "net=${source}"
    }

    fun runScopeDelay(
        delayMillTime: Long,
        context: CoroutineContext,
        block: () -> Unit
    ) {
        // Runs in viewModelScope, so if the view model is cleared before the delay ends, block
        // never runs.
        viewModelScope.launch {
            delay(delayMillTime)
            withContext(context) {
                block()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing the map and then disposing the composite ends every subscription, including the
        // bus one from registerEvents.
        if (map.isNotEmpty()) {
            map.clear()
        }
        compositeDisposable.dispose()
    }
}
