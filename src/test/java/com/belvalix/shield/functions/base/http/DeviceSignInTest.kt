package com.belvalix.shield.functions.base.http

import com.belvalix.shield.AppHost
import com.belvalix.shield.functions.base.Config
import com.belvalix.shield.functions.base.TCallBack
import com.belvalix.shield.functions.models.GlobalUserData
import com.belvalix.shield.functions.roomdb.DCRoomDB
import com.melvizo.sign.KeyIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceSignInTest {

    private fun deviceSignIn(): Boolean? {
        var result: Boolean? = null
        CommonViewModel().deviceIdLogin(object : TCallBack<Boolean> {
            override fun callback(any: Boolean?) {
                result = any
            }
        })
        // Waits until the callback has set result; if it never does, idleUntil fails after its
        // default 15 seconds.
        AppHost.idleUntil { result != null }
        return result
    }

    @Test
    fun signedDeviceSignInIsAnsweredAndAWrongKeyIsRefused() {
        val server = AppHost.startBackend()
        try {
            KeyIO.getInstance().codeString = "not-the-key"
            assertEquals(false, deviceSignIn())
            assertFalse(Config.hasTkUid())

            KeyIO.getInstance().codeString = null
            assertEquals(true, deviceSignIn())
            assertEquals(GlobalUserData.userInfo!!.userinfo.uid, Config.uid)
            assertEquals(GlobalUserData.userInfo!!.token, Config.tk)
            // The sign-in is cached in the Room table user_info (written in the background).
            AppHost.idleUntil { DCRoomDB.getInstance().userDao().getLocalUser(Config.uid) != null }
        } finally {
            server.stop()
        }
    }
}
