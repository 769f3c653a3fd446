package com.belvalix.shield.functions.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold: every collect restarts upstream and emits one String per snapshot.
 */
class StringValueMapFlow(val upstream: Flow<Preferences>, val key: Preferences.Key<String>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(StringValueMapCollector(collector, key))
    }
}
