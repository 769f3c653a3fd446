package com.belvalix.shield.functions.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class IntValueFlowMapCollector(
    private val collector: FlowCollector<Int>,
    private val key: Preferences.Key<Int>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key maps to 0; emission runs in the upstream collector's coroutine.
        val result = value[key] ?: 0
        collector.emit(result)
    }
}
