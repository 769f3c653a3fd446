package com.belvalix.shield.functions.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class LongValueMapCollector (
    private val collector: FlowCollector<Long>,
    private val key: Preferences.Key<Long>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key maps to 0L, so absence and a stored zero look identical.
        val result = value[key] ?: 0L
        collector.emit(result)
    }
}
