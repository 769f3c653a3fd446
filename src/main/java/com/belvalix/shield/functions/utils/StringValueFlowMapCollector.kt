package com.belvalix.shield.functions.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class StringValueFlowMapCollector(val downstream: FlowCollector<String>, val key: Preferences.Key<String>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An unset key becomes an empty string, so collectors never see null.
        downstream.emit(if (value[key] == null) "" else value[key]!!)
    }
}
