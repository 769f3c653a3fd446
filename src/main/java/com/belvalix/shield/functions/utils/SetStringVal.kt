package com.belvalix.shield.functions.utils

import androidx.datastore.preferences.core.Preferences

/**
 * Suspending wrapper, so call it from a coroutine; DataStoreIml performs the write.
 */
suspend fun setStringVal(key: Preferences.Key<String>, value: String) {
    DataStoreIml.setStringValue(key = key, value = value)
}
