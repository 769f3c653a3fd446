package com.belvalix.shield.functions.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * Replaces any existing value under key; this function itself persists nothing.
 */
fun applyIntValue(mutablePreferences: MutablePreferences, key: Preferences.Key<Int>, value: Int){
    mutablePreferences[key] = value
}
