package com.belvalix.shield.functions.utils

import androidx.datastore.preferences.core.Preferences

/**
 * Suspending pass-through to DataStoreIml.setIntValue; call only from coroutines.
 */
suspend fun setIntVal(key: Preferences.Key<Int>, value: Int) {
    DataStoreIml.setIntValue(key, value)
}
