package com.belvalix.shield.functions.base

import androidx.datastore.preferences.PreferencesProto.PreferenceMap
import androidx.datastore.preferences.preferencesDataStoreFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConfigTest {

    @Test
    fun uidAndTokenAreKeptOnDiskForTheNextStart() {
        assertFalse(Config.hasTkUid())
        Config.uid = 7
        Config.tk = "tok"
        assertTrue(Config.hasTkUid())

        // What a fresh start reads: the file itself, under the key names the app always used.
        val file = RuntimeEnvironment.getApplication().preferencesDataStoreFile("myDataStore")
        val stored = file.inputStream().use { PreferenceMap.parseFrom(it) }.preferencesMap
        assertEquals(7, stored["user_id"]!!.integer)
        assertEquals("tok", stored["user_token"]!!.string)

        // Sign-out clears them (ActivityUtils.startLoginActivity).
        Config.uid = 0
        Config.tk = ""
        assertFalse(Config.hasTkUid())
    }
}
