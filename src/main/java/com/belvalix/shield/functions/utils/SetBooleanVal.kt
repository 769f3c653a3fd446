package com.belvalix.shield.functions.utils

import androidx.datastore.preferences.core.Preferences

/**
 * Suspending pass-through to DataStoreIml.setBooleanValue; call only from coroutines.
 */
suspend fun setBooleanVal(key: Preferences.Key<Boolean>, value: Boolean) {
    DataStoreIml.setBooleanValue(key, value)
}
