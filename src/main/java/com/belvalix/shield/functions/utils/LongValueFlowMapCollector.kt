package com.belvalix.shield.functions.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class LongValueFlowMapCollector(val downstream: FlowCollector<Long>, val key: Preferences.Key<Long>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An unset key maps to 0L; repeated equal values still reach downstream.
        downstream.emit(if (value[key] == null) 0L else value[key]!!)
    }
}
