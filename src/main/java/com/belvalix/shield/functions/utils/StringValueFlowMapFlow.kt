package com.belvalix.shield.functions.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StringValueFlowMapFlow(val upstream: Flow<Preferences>, val key: Preferences.Key<String>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Collecting again restarts upstream; equal consecutive strings are not filtered out here.
        upstream.collect(StringValueFlowMapCollector(collector, key))
    }
}
