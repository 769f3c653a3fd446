package com.belvalix.shield

import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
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
        // The device's id: a phone answers it from both tables, Robolectric from none until set.
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        Settings.System.putString(resolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        val server = BackendServer.start(port)
        Config.BASE_URL = server.baseUrl()
        NetworkApi.getInstance().rebuildService()
        VariableNetworkApi.getInstance().rebuildService()
        return server
    }

    /** Starts the manifest's content providers, as Android does when the app's process starts; Robolectric leaves them to the test. */
    fun startProviders() {
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
            .forEach { Robolectric.setupContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)) }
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

    /** A finger's tap: the app's buttons act on touch (ViewClickEffect), not on performClick. */
    fun tap(view: View) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }
}
