package com.belvalix.shield.functions.splash

import android.widget.TextView
import backend.BackendServer
import com.belvalix.shield.AppHost
import com.belvalix.shield.R
import com.belvalix.shield.functions.base.Config
import com.belvalix.shield.functions.main.LoginActivity
import com.belvalix.shield.functions.main.MainActivity
import com.belvalix.shield.functions.utils.DataStoreIml
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppHost.startBackend()
    }

    @After
    fun tearDown() = server.stop()

    private fun agreeOnFirstStart(): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        AppHost.idleUntil { splash.findViewById<TextView>(R.id.butAgree) != null }
        splash.findViewById<TextView>(R.id.butAgree).performClick()
        return splash
    }

    @Test
    fun firstStartAgreesSignsInByDeviceAndShowsTheRecommendedNode() {
        agreeOnFirstStart()
        val main = AppHost.followStart(MainActivity::class.java)
        assertTrue(runBlocking { DataStoreIml.getBooleanValue(DataStoreIml.AGREEMENT) })
        assertTrue(Config.hasTkUid())
        AppHost.idleUntil { main.findViewById<TextView>(R.id.tvNodeName).text.toString() == "Hong Kong 01" }
    }

    @Test
    fun secondStartSignsInByTokenAndABadTokenGoesToLogin() {
        agreeOnFirstStart()
        AppHost.followStart(MainActivity::class.java)
        val uid = Config.uid

        // A second start: the saved uid and token sign in again, without the agreement popup.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        AppHost.followStart(MainActivity::class.java)
        assertEquals(uid, Config.uid)

        Config.tk = "not-the-token"
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        AppHost.followStart(LoginActivity::class.java)
    }
}
