package com.belvalix.shield.functions.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class BooleanValueMapCollector(
        private val collector: FlowCollector<Boolean>,
        private val key: Preferences.Key<Boolean>
    ) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // A missing key reads as false, so downstream never receives null.
            val result = value[key] ?: false
            collector.emit(result)
        }
    }
