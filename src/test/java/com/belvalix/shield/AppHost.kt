package com.belvalix.shield

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import backend.BackendServer
import com.belvalix.shield.functions.base.Config
import com.belvalix.shield.functions.base.http.NetworkApi
import com.belvalix.shield.functions.base.http.VariableNetworkApi
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the app on this host: the backend stand-in, the device id, and waiting on the app's threads. */
object AppHost {

    fun startBackend(port: Int = 0): BackendServer {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver,
            Settings.Secure.ANDROID_ID, "robolectric-device")
        val server = BackendServer.start(port)
        Config.BASE_URL = server.baseUrl()
        NetworkApi.getInstance().rebuildService()
        VariableNetworkApi.getInstance().rebuildService()
        return server
    }

    /** Runs the main looper (its clock too) until [done] holds, while the app's I/O threads work. */
    fun idleUntil(timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The activity the app starts next, created and resumed as the system would. */
    fun <T : Activity> followStart(cls: Class<T>): T {
        var next: Intent? = null
        idleUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        check(next!!.component!!.className == cls.name) { "started ${next!!.component}" }
        return Robolectric.buildActivity(cls, next).setup().get()
    }
}
