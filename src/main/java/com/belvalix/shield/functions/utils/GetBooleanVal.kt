package com.belvalix.shield.functions.utils

import androidx.datastore.preferences.core.Preferences

/**
 * Reads through DataStoreIml; a missing key reads as false.
 */
internal suspend fun getBooleanVal(key: Preferences.Key<Boolean>): Boolean {
    return DataStoreIml.getBooleanValue(key) ?: false
}
