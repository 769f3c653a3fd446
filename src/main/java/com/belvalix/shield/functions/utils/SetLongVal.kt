package com.belvalix.shield.functions.utils

import androidx.datastore.preferences.core.Preferences

/**
 * Suspending wrapper, so call it from a coroutine; DataStoreIml performs the write.
 */
suspend fun setLongVal(key: Preferences.Key<Long>, value: Long) {
    DataStoreIml.setLongValue(key = key, value = value)
}
