package com.belvalix.shield.functions.utils

import androidx.datastore.preferences.core.Preferences

/**
 * Delegates entirely to DataStoreIml; the result for a missing key is decided there.
 */
internal suspend fun getBooleanVal(key: Preferences.Key<Boolean>): Boolean {
    return DataStoreIml.getBooleanValue(key) ?: false
}
