package com.belvalix.shield.functions.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class IntValueMapCollector(
    private val collector: FlowCollector<Int>,
    private val key: Preferences.Key<Int>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent key yields 0, so a stored 0 and no entry look identical.
        val result = value[key] ?: 0
        collector.emit(result)
    }
}
