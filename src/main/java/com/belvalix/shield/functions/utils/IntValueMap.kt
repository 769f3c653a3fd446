package com.belvalix.shield.functions.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IntValueMap(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<Int>
) : Flow<Int> {
    /**
     * Each collect subscribes upstream anew; cancelling the downstream collector also stops
     * upstream.
     */
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(IntValueMapCollector(collector, key))
    }
}
