package com.belvalix.shield.functions.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold: every collect restarts upstream and emits one Long per snapshot.
 */
class LongValueMapFlow(val upstream: Flow<Preferences>, val key: Preferences.Key<Long>) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        upstream.collect(LongValueMapCollector(collector, key))
    }
}
