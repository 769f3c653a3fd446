package com.belvalix.shield.functions.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect re-collects upstream and emits one Long per Preferences snapshot.
 */
class LongValueFlowMapFlow(val upstream: Flow<Preferences>, val key: Preferences.Key<Long>) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        upstream.collect(LongValueFlowMapCollector(collector, key))
    }
}
