package com.belvalix.shield.functions.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class StringValueMapCollector(val downstream: FlowCollector<String>, val key: Preferences.Key<String>): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key yields an empty string, same as one stored empty.
        downstream.emit(if (value[key] == null) "" else value[key]!!)
    }
}
