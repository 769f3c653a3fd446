/*
 * Process-wide helpers reached through the PandaApplication instance. They cover a shared Gson,
 * the SVGA parser, the top activity, load-more footer text, version data, foreground state, OkHttp
 * request bodies and killing the process. Each of them goes through getApp, which reads
 * PandaApplication.app directly with no initialization check, so every call relies on the
 * application having set that value already.
 */
package com.belvalix.shield.functions.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Process
import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import com.opensource.svgaplayer.SVGAParser
import com.belvalix.shield.R
import com.belvalix.shield.functions.PandaApplication
import com.belvalix.shield.functions.base.http.CommonViewModel
import java.io.File
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 提供应用通用操作
 *
 * 没有初始化检查 调用即默认初始化完成
 */
object AppUtils {

    /**
     * Created on the first getGson call and reused by later calls.
     */
    private var gson: Gson? = null
    fun getGson(): Gson {
        if (gson == null) {
            gson = Gson()
        }
        return gson ?: Gson()
    }

    val app: PandaApplication @JvmName("app") get() = getApp()

    fun getApp(): PandaApplication {
        return PandaApplication.app
    }

    /**
     * A shared slot that holds null until some caller assigns a CommonViewModel.
     */
    var commonViewModel: CommonViewModel? = null

    fun getParser(): SVGAParser {
        val parser = getApp().parser
        // When the application holds no parser, a new SVGAParser is built on each call and is not
        // stored.
        return if (parser == null) SVGAParser(getApp()) else parser
    }

    fun getTopActivity(): Activity? {
        return getApp().topActivityHolder.topActivity
    }

    /**
     * 设置加载更多无数据时显示的文本
     * @param noMoreText 无更多数据显示的文本
     */
    fun setSmartLoadMoreText(noMoreText: String) {
        // Does nothing when the application has no smartBallPulseFooter.
        getApp().smartBallPulseFooter?.setNoMoreText(noMoreText)
    }

    fun resetSmartLoadMoreText() {
        getApp().smartBallPulseFooter?.setNoMoreText(gtr(R.string.common_no_more_data))
    }

    /**
     * 判断App是否在后台
     */
    fun isAppBackground(): Boolean {
        // Despite its name, this flag ends true whenever the process importance is anything other
        // than IMPORTANCE_FOREGROUND, which is the answer the method returns. It stays false if
        // getMyMemoryState throws.
        var isRunningFront = false
        try {
            val appProcessInfo = ActivityManager.RunningAppProcessInfo()
            // Fills appProcessInfo with the calling process's current state, including its
            // importance.
            ActivityManager.getMyMemoryState(appProcessInfo)
            if (appProcessInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                isRunningFront = true
            }
        } catch (e: RuntimeException) {

            e.printStackTrace()
        }
        return isRunningFront
    }

    /**
     * 是否是从右到左布局
     */
    fun isRTL(): Boolean {
        val isRTL = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
        return isRTL
    }

    /**
     * 获取版本名称
     */
    val appVersion: String?
        get() {
            val packageManager = getApp().packageManager
            var packInfo: PackageInfo? = null
            try {
                packInfo = packageManager.getPackageInfo(getPackageName(), 0)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            // Falls back to "unknown" when the package lookup throws NameNotFoundException.
            return if (packInfo == null) "unknown" else packInfo.versionName
        }

    /**
     * 获取版本号
     */
    fun getAppVersionCode(): Int {
        val packageManager = getApp().packageManager
        var packInfo: PackageInfo? = null
        try {
            packInfo = packageManager.getPackageInfo(getPackageName(), 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // Returns -1 when package info could not be read, so callers can tell that apart from a
        // real version code.
        return if (packInfo != null) packInfo.versionCode else -1
    }

    fun getPackageName(): String {
        return getApp().packageName
    }

    fun createFileBody(contentType: String, file: File): RequestBody {
        // toMediaTypeOrNull returns null for an unparseable contentType, and the body then carries
        // no media type. The two helpers below behave the same way.
        return file.asRequestBody(contentType.toMediaTypeOrNull())
    }

    fun createPartBody(contentType: String, data: ByteArray): RequestBody {
        return data.toRequestBody(contentType.toMediaTypeOrNull())
    }

    fun createTextBody(contentType: String, value: String): RequestBody {
        return value.toRequestBody(contentType.toMediaTypeOrNull())
    }

    fun killApp() {
        try {
            // Kills the current process by its own pid; any exception is printed rather than
            // rethrown.
            Process.killProcess(Process.myPid())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
