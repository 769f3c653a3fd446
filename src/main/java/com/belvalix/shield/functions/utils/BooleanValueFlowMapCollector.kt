package com.belvalix.shield.functions.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class BooleanValueFlowMapCollector(
    private val collector: FlowCollector<Boolean>,
    private val key: Preferences.Key<Boolean>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent key yields false, indistinguishable from a stored false.
        val result = value[key] ?: false
        collector.emit(result)
    }
}
