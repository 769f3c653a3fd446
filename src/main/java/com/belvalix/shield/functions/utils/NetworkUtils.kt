/*
 * Classifies the app's active network by transport, testing Wi-Fi, then cellular, then Ethernet,
 * so a network with several transports reports the first match. A missing ConnectivityManager or
 * no capabilities for the active network gives NETWORK_NO; stringType() returns each value's
 * lower-case label.
 */
package com.belvalix.shield.functions.utils

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object NetworkUtils {

    enum class NetworkType(private val type: String) {
        NETWORK_WIFI("wifi"),
        NETWORK_MOBILE("mobile"),
        NETWORK_ETHERNET("ethernet"),
        NETWORK_UNKNOWN("unknown"),
        NETWORK_NO("none");

        fun stringType(): String = type
    }

    @JvmStatic
    fun getNetworkType(): NetworkType {
        val manager = AppUtils.getApp().getSystemService(ConnectivityManager::class.java)
        val caps = manager?.getNetworkCapabilities(manager.activeNetwork) ?: return NetworkType.NETWORK_NO
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.NETWORK_WIFI
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.NETWORK_MOBILE
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkType.NETWORK_ETHERNET
            else -> NetworkType.NETWORK_UNKNOWN
        }
    }
}
