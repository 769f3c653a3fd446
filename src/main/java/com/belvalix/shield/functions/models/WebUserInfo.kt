/*
 * Pairs a uid and token with device, language, platform, version and network details, each default
 * computed by utility calls when the instance is built.
 */
package com.belvalix.shield.functions.models

import android.os.Build
import com.belvalix.shield.functions.base.Config
import com.belvalix.shield.functions.base.NoGarble
import com.belvalix.shield.functions.utils.AppUtils
import com.belvalix.shield.functions.utils.DeviceUtils
import com.belvalix.shield.functions.utils.LocalUtils
import com.belvalix.shield.functions.utils.NetworkUtils

/**
 * userAgent's deviceId and lang parts come from their own calls, not from the deviceId and lang
 * arguments, so overriding those leaves userAgent unchanged.
 */
data class WebUserInfo(
    var uid: Int,
    var token: String,
    val deviceId: String = DeviceUtils.getDevId(),
    val lang: String = LocalUtils.getSysLang(AppUtils.app),
    val platform: String = "1",
    val ver: Int = Config.VER,
    val userAgent: String = "pt=Android,version=${AppUtils.appVersion},verId=${AppUtils.getAppVersionCode()},system=${Build.VERSION.RELEASE},bundleId=${AppUtils.getPackageName()},deviceId=${DeviceUtils.getDevId()},lang=${LocalUtils.getSysLang(
        AppUtils.app
    )},brand=${DeviceUtils.getManufacturer()},model=${DeviceUtils.getDevModel()},net=${NetworkUtils.getNetworkType().stringType()}"
) : NoGarble
