package com.belvalix.shield.functions.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * Sets or replaces key in the given preferences; no write happens here.
 */
fun applyBooleanValue(mutablePreferences: MutablePreferences, key: Preferences.Key<Boolean>, value: Boolean){
    mutablePreferences[key] = value
}
