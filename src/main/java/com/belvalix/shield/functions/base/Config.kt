package com.belvalix.shield.functions.base

import com.belvalix.shield.BuildConfig
import com.belvalix.shield.functions.utils.DataStoreIml
import kotlinx.coroutines.runBlocking

/**
 * Server address and the signed-in user; uid and tk are kept in DataStore across restarts.
 */
object Config {
    // The backend of this machine unless -Dshield.baseUrl names another.
    var BASE_URL: String = System.getProperty("shield.baseUrl", "http://127.0.0.1:8080/")

    const val VER = BuildConfig.VERSION_CODE

    fun baseUrl(): String = if (BASE_URL.endsWith("/")) BASE_URL else "$BASE_URL/"

    fun baseH5Url(): String = baseUrl() + "h5/"

    var uid: Int
        get() = runBlocking { DataStoreIml.getIntValue(DataStoreIml.UID) } ?: 0
        set(value) = DataStoreIml.setIntVal(DataStoreIml.UID, value)

    var tk: String
        get() = runBlocking { DataStoreIml.getStringValue(DataStoreIml.TOKEN) } ?: ""
        set(value) = DataStoreIml.setStringVal(DataStoreIml.TOKEN, value)

    fun hasTkUid(): Boolean = uid != 0 && tk.isNotEmpty()
}
