package com.belvalix.shield.functions.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IntValueFlowMap(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<Int>
) : Flow<Int> {
    /**
     * Emits one Int per upstream Preferences snapshot, including unchanged values.
     */
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(IntValueFlowMapCollector(collector, key))
    }
}
