package com.belvalix.shield.functions.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BooleanValueFlowMap(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<Boolean>
) : Flow<Boolean> {
    /**
     * Emits once per upstream snapshot, repeats included; nothing here drops unchanged values.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(BooleanValueFlowMapCollector(collector, key))
    }
}
