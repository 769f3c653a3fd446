/*
 * Stores and reads typed app settings in the Preferences DataStore reached through
 * AppUtils.app.dataStore. DataStoreIml holds the keys, and for each value type it offers a suspend
 * setter that writes through edit, a suspend getter that takes one snapshot, a Flow of the raw
 * nullable value, and a blocking wrapper that runs the suspend call inside runBlocking. The
 * top-level functions either delegate to DataStoreIml or write into a MutablePreferences that is
 * already open inside an edit block. The Map and Collector class pairs turn a Flow<Preferences>
 * into a Flow of one key's value, using false, 0, 0L or "" when the key is absent.
 */
package com.belvalix.shield.functions.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/**
 * Every key here is typed, so the compiler only lets each one be passed to the setter and getter
 * of the same value type.
 */
object DataStoreIml {

    val LANG_MD5 = stringPreferencesKey("lang_md5")
    val AGREEMENT = booleanPreferencesKey("privacy_agree")
    val UID = intPreferencesKey("user_id")
    val TOKEN = stringPreferencesKey("user_token")


    val APP_CONFIG_DATA = stringPreferencesKey("app_config_data")
    val VPN_CONNECT_MODE = booleanPreferencesKey("vpn_connect_mode")
    val VPN_NODE_LIST = stringPreferencesKey("vpn_node_list")
    val VPN_SELECTED_NODE = stringPreferencesKey("vpn_selected_mode")

    val MSG_LATEST_PUBLISH_TIME = longPreferencesKey("msg_latest")



    /**
     * edit applies the change as one read-modify-write transaction and suspends until the new
     * preferences are written, so the value can be read back once this returns.
     */
    suspend fun setLongValue(key: Preferences.Key<Long>, value: Long) {
        AppUtils.app.dataStore.edit {
            it[key] = value
        }
    }

    /**
     * runBlocking holds the calling thread until the write has finished, so this is for callers
     * that cannot suspend.
     */
    fun setLongVal(key: Preferences.Key<Long>, value: Long) {
        runBlocking {
            setLongValue(key, value)
        }
    }


    /**
     * first() takes the current snapshot and stops collecting. The result is null when the key has
     * never been written, which lets callers tell an unset value from a stored one.
     */
    suspend fun getLongValue(key: Preferences.Key<Long>) =
        AppUtils.app.dataStore.data.map {
            it[key]
        }.first()

    /**
     * This is a cold flow that emits again whenever any key in the store changes. Because map does
     * not drop repeats, the same value for this key can be emitted more than once.
     */
    fun getLongValueFlow(key: Preferences.Key<Long>) = AppUtils.app.dataStore.data.map {
        it[key]
    }

    /**
     * Same edit-based write as setLongValue, but for Int keys.
     */
    suspend fun setIntValue(key: Preferences.Key<Int>, value: Int) {
        AppUtils.app.dataStore.edit {
            it[key] = value
        }
    }

    fun setIntVal(key: Preferences.Key<Int>, value: Int) {
        runBlocking {
            setIntValue(key, value)
        }
    }

    suspend fun getIntValue(key: Preferences.Key<Int>) =
        AppUtils.app.dataStore.data.map {
            it[key]
        }.first()

    fun getIntValueFlow(key: Preferences.Key<Int>) = AppUtils.app.dataStore.data.map {
        it[key]
    }

    /**
     * Same edit-based write as setLongValue, but for String keys.
     */
    suspend fun setStringValue(key: Preferences.Key<String>, value: String) {
        AppUtils.app.dataStore.edit {
            it[key] = value
        }
    }

    fun setStringVal(key: Preferences.Key<String>, value: String) {
        runBlocking {
            setStringValue(key, value)
        }
    }

    suspend fun getStringValue(key: Preferences.Key<String>) =
        AppUtils.app.dataStore.data.map {
            it[key]
        }.first()

    fun getStringValueFlow(key: Preferences.Key<String>) = AppUtils.app.dataStore.data.map {
        it[key]
    }

    suspend fun setBooleanValue(key: Preferences.Key<Boolean>, value: Boolean) {
        AppUtils.app.dataStore.edit {
            it[key] = value
        }
    }

    fun setBooleanVal(key: Preferences.Key<Boolean>, value: Boolean) {
        runBlocking {
            setBooleanValue(key, value)
        }
    }

    suspend fun getBooleanValue(key: Preferences.Key<Boolean>) =
        AppUtils.app.dataStore.data.map {
            it[key]
        }.first()

    /**
     * The annotation declares the exception for Java callers. A key that was never written comes
     * back as false rather than null.
     */
    @Throws(InterruptedException::class)
    fun getBooleanVal(key: Preferences.Key<Boolean>): Boolean {
        return runBlocking {
            getBooleanValue(key) ?: false
        }
    }

    fun getBooleanValueFlow(key: Preferences.Key<Boolean>) = AppUtils.app.dataStore.data.map {
        it[key]
    }

    /**
     * A null value writes nothing, so the hash stored before stays in place.
     */
    fun setLangMD5(value: String?) {
        value?.let {
            runBlocking {
                setStringValue(LANG_MD5, it)
            }
        }

    }

    val DOMAIN_LIST = stringPreferencesKey("domain_list")
    val INVITE_CODE = stringPreferencesKey("inviteCode")

    val loginAccount = stringPreferencesKey("login_account")

}

/**
 * These helpers only set a value on the MutablePreferences they are given. Calling several of them
 * inside one edit lambda commits all of the writes in a single transaction, and nothing is
 * persisted until that edit completes.
 */
fun applyBooleanValue(mutablePreferences: MutablePreferences, key: Preferences.Key<Boolean>, value: Boolean){
    mutablePreferences[key] = value
}

fun applyIntValue(mutablePreferences: MutablePreferences, key: Preferences.Key<Int>, value: Int){
    mutablePreferences[key] = value
}

fun applyLongValue(pref: MutablePreferences, key: Preferences.Key<Long>, value: Long) {
    pref[key] = value
}

fun applyStringValue(pref: MutablePreferences, key: Preferences.Key<String>, value: String) {
    pref[key] = value
}

/**
 * Reads through DataStoreIml; a missing key reads as false.
 */
internal suspend fun getBooleanVal(key: Preferences.Key<Boolean>): Boolean {
    return DataStoreIml.getBooleanValue(key) ?: false
}

/**
 * Unlike DataStoreIml.setBooleanVal, which blocks the thread, this one suspends, so callers choose
 * between the two by how they qualify the name.
 */
suspend fun setBooleanVal(key: Preferences.Key<Boolean>, value: Boolean) {
    DataStoreIml.setBooleanValue(key, value)
}

suspend fun setIntVal(key: Preferences.Key<Int>, value: Int) {
    DataStoreIml.setIntValue(key, value)
}

suspend fun setLongVal(key: Preferences.Key<Long>, value: Long) {
    DataStoreIml.setLongValue(key = key, value = value)
}

suspend fun setStringVal(key: Preferences.Key<String>, value: String) {
    DataStoreIml.setStringValue(key = key, value = value)
}

/**
 * Unlike DataStoreIml.setLangMD5, this takes a non-null value and suspends instead of blocking.
 */
suspend fun setLangMd5Value(value: String) {
    DataStoreIml.setStringValue(key = DataStoreIml.LANG_MD5, value = value)
}

/**
 * Does the same job as map by hand. Each collect call subscribes to upstream again and wraps the
 * downstream collector in a new BooleanValueMapCollector.
 */
internal class BooleanValueMap(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(BooleanValueMapCollector(collector, key))
    }
}

internal class BooleanValueMapCollector(
    private val collector: FlowCollector<Boolean>,
    private val key: Preferences.Key<Boolean>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent key emits false, so downstream cannot tell an unset flag from one stored as
        // false.
        val result = value[key] ?: false
        collector.emit(result)
    }
}

/**
 * Behaves the same as BooleanValueMap: it also emits false for a missing key.
 */
internal class BooleanValueFlowMap(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(BooleanValueFlowMapCollector(collector, key))
    }
}

internal class BooleanValueFlowMapCollector(
    private val collector: FlowCollector<Boolean>,
    private val key: Preferences.Key<Boolean>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val result = value[key] ?: false
        collector.emit(result)
    }
}

/**
 * Int version of the same pattern. For example, a snapshot without the key emits 0, and a snapshot
 * with the key set to 5 emits 5.
 */
internal class IntValueMap(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<Int>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(IntValueMapCollector(collector, key))
    }
}

internal class IntValueMapCollector(
    private val collector: FlowCollector<Int>,
    private val key: Preferences.Key<Int>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val result = value[key] ?: 0
        collector.emit(result)
    }
}

/**
 * Same behaviour as IntValueMap, with 0 for an absent key.
 */
internal class IntValueFlowMap(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<Int>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(IntValueFlowMapCollector(collector, key))
    }
}

internal class IntValueFlowMapCollector(
    private val collector: FlowCollector<Int>,
    private val key: Preferences.Key<Int>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val result = value[key] ?: 0
        collector.emit(result)
    }
}

/**
 * Long version, and unlike the Boolean and Int classes it is public. Every upstream snapshot leads
 * to exactly one downstream emit.
 */
class LongValueMap(val upstream: Flow<Preferences>, val key: Preferences.Key<Long>) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        upstream.collect(LongValueMapCollector(collector, key))
    }
}

internal class LongValueMapCollector (
    private val collector: FlowCollector<Long>,
    private val key: Preferences.Key<Long>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent key becomes 0L, so a missing time reads the same as a stored zero.
        val result = value[key] ?: 0L
        collector.emit(result)
    }
}

class LongValueFlowMap(val upstream: Flow<Preferences>, val key: Preferences.Key<Long>) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        upstream.collect(LongValueFlowMapCollector(collector, key))
    }
}

class LongValueFlowMapCollector(val downstream: FlowCollector<Long>, val key: Preferences.Key<Long>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Looks the key up twice, and the result is the same as value[key] ?: 0L.
        downstream.emit(if (value[key] == null) 0L else value[key]!!)
    }
}

/**
 * Each collect wraps the downstream collector and emits one String for every upstream snapshot.
 */
class StringValueMap(val upstream: Flow<Preferences>, val key: Preferences.Key<String>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(StringValueMapCollector(collector, key))
    }
}

class StringValueMapCollector(val downstream: FlowCollector<String>, val key: Preferences.Key<String>): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key emits "", so an unset value and a stored empty string look the same
        // downstream.
        downstream.emit(if (value[key] == null) "" else value[key]!!)
    }
}

/**
 * Same behaviour as StringValueMap, with "" for an absent key.
 */
class StringValueFlowMap(val upstream: Flow<Preferences>, val key: Preferences.Key<String>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(StringValueFlowMapCollector(collector, key))
    }
}

class StringValueFlowMapCollector(val downstream: FlowCollector<String>, val key: Preferences.Key<String>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(if (value[key] == null) "" else value[key]!!)
    }
}
