package com.belvalix.shield.functions.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * Changes only the passed MutablePreferences; whoever owns that edit persists it.
 */
fun applyLongValue(pref: MutablePreferences, key: Preferences.Key<Long>, value: Long) {
    pref[key] = value
}
