// Stand-in for Shadowsocks' settings store, for running here: settings kept in memory.
package com.github.shadowsocks.preference

import androidx.preference.PreferenceDataStore
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

object DataStore {
    /**
     * Values live only in memory and are lost with the process, whereas Shadowsocks keeps these
     * stores in a database.
     */
    val publicStore = MemoryDataStore()
    val privateStore = MemoryDataStore()
    var dirty = false
    var editingId: Long? = null
    val directBootAware: Boolean get() = publicStore.getBoolean("directBootAware", false)
}

class MemoryDataStore : PreferenceDataStore() {
    private val values = ConcurrentHashMap<String, Any>()
    private val listeners = CopyOnWriteArraySet<OnPreferenceDataStoreChangeListener>()

    override fun getBoolean(key: String, defValue: Boolean) = values[key] as? Boolean ?: defValue

    override fun putString(key: String, value: String?) {
        if (value == null) values.remove(key) else values[key] = value
        listeners.forEach { it.onPreferenceDataStoreChanged(this, key) }
    }

    fun registerChangeListener(listener: OnPreferenceDataStoreChangeListener) {
        listeners += listener
    }

    fun unregisterChangeListener(listener: OnPreferenceDataStoreChangeListener) {
        listeners -= listener
    }
}
