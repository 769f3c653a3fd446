package com.belvalix.shield.functions.utils

import com.belvalix.shield.functions.PandaApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataStoreImlTest {

    @Test
    fun readsGiveStoredValuesAndTheirDefaults() = runBlocking {
        val data = PandaApplication.app.dataStore.data
        // Nothing stored: raw reads are null, the mapped reads fall back to false and 0.
        assertFalse(DataStoreIml.getBooleanVal(DataStoreIml.AGREEMENT))
        assertNull(DataStoreIml.getIntValue(DataStoreIml.UID))
        assertNull(DataStoreIml.getStringValue(DataStoreIml.DOMAIN_LIST))
        assertFalse(BooleanValueMap(data, DataStoreIml.VPN_CONNECT_MODE).first())
        assertEquals(0L, LongValueMapFlow(data, DataStoreIml.MSG_LATEST_PUBLISH_TIME).first())

        DataStoreIml.setBooleanVal(DataStoreIml.AGREEMENT, true)
        DataStoreIml.setLongVal(DataStoreIml.MSG_LATEST_PUBLISH_TIME, 42L)
        DataStoreIml.setStringVal(DataStoreIml.DOMAIN_LIST, "[\"http://127.0.0.1/\"]")
        assertTrue(DataStoreIml.getBooleanVal(DataStoreIml.AGREEMENT))
        assertEquals(42L, LongValueMapFlow(data, DataStoreIml.MSG_LATEST_PUBLISH_TIME).first())
        assertEquals("[\"http://127.0.0.1/\"]", DataStoreIml.getStringValue(DataStoreIml.DOMAIN_LIST))

        // A null hash leaves the stored one as it was.
        DataStoreIml.setLangMD5("abc")
        DataStoreIml.setLangMD5(null)
        assertEquals("abc", DataStoreIml.getStringValue(DataStoreIml.LANG_MD5))
    }
}
