package com.belvalix.shield.functions.utils

import androidx.datastore.preferences.Preferences
import kotlinx.coroutines.flow.FlowCollector

class LongValueMapCollector(val downstream: FlowCollector<Long>, val key: Preferences.Key<Long>): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key yields 0L, so absent and stored zero look identical.
        downstream.emit(if (value[key] == null) 0L else value[key]!!)
    }
}
