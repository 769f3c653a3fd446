/*
 * Robolectric tests for SplashActivity's start-up path against a backend started for each test.
 * They cover the agreement popup, sign-in by saved uid and token, falling back through cached
 * domains, optional and forced version popups, and the update download with its progress, retry
 * and installer intent. setUp() clears the uid, token and agreement flag, so each test begins as a
 * first launch unless it sets AGREEMENT itself. startSplash() creates the activity and gives the
 * main looper 500 ms so the first popup can show. Within a test, later starts see what earlier
 * ones saved, such as the uid and token.
 */
package com.belvalix.shield.functions.splash

import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ProgressBar
import backend.BackendServer
import com.belvalix.shield.AppHost
import com.belvalix.shield.R
import com.belvalix.shield.functions.base.Config
import com.belvalix.shield.functions.main.LoginActivity
import com.belvalix.shield.functions.main.MainActivity
import com.belvalix.shield.functions.utils.AppUtils
import com.belvalix.shield.functions.utils.DataStoreIml
import com.belvalix.shield.functions.utils.DownloadManager
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener2
import kotlinx.coroutines.runBlocking
import me.hgj.jetpackmvvm.ext.util.toJson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    /**
     * A fresh backend for each test, stopped in tearDown.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        // The application is set up before its launcher activity can start.
        assertNotNull(AppUtils.getApp().parser)
        // The backend starts only after the check that the application is set up.
        server = AppHost.startBackend()
        // A zero uid and an empty token mean no saved sign-in, so Config.hasTkUid() is false until
        // a sign-in succeeds.
        Config.uid = 0
        Config.tk = ""
        // Clearing the flag makes the splash show the agreement popup.
        DataStoreIml.setBooleanVal(DataStoreIml.AGREEMENT, false)
    }

    @After
    fun tearDown() = server.stop()

    private fun startSplash(): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash's first popups appear after posted work, so the looper is given 500 ms before
        // the test looks for them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return splash
    }

    /**
     * Goes through AppHost's touch-based tap rather than performClick.
     */
    private fun tap(view: View) = AppHost.tap(view)

    /**
     * Searches the whole decor view, so views inside popups over the splash are found too.
     */
    private fun SplashActivity.find(id: Int): View? = window.decorView.findViewById(id)

    @Test
    fun firstStartAgreementPopup() {
        // Agree: saved, then domain, version and device sign-in lead to the main screen.
        var splash = startSplash()
        // A press that a scrolling parent takes over (cancel, no release) leaves the button unfaded.
        val t = SystemClock.uptimeMillis()
        // A press that is cancelled, not released, is not a click, and the button's alpha must
        // return to 1.
        splash.find(R.id.butAgree)!!.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        splash.find(R.id.butAgree)!!.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_CANCEL, 1f, 1f, 0))
        assertEquals(1f, splash.find(R.id.butAgree)!!.alpha)
        // A full tap on agree saves the flag and goes on with start-up.
        tap(splash.find(R.id.butAgree)!!)
        assertEquals(true, runBlocking { DataStoreIml.getBooleanValue(DataStoreIml.AGREEMENT) })
        // The splash finishes only after the domain, version and device sign-in steps have run.
        AppHost.idleUntil { splash.isFinishing }
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        // Disagree: nothing saved, the splash closes.
        DataStoreIml.setBooleanVal(DataStoreIml.AGREEMENT, false)
        splash = startSplash()
        tap(splash.find(R.id.butNotAgree)!!)
        // Disagreeing closes the splash at once, without saving and without starting another
        // screen.
        assertTrue(splash.isFinishing)
        assertEquals(false, runBlocking { DataStoreIml.getBooleanValue(DataStoreIml.AGREEMENT) })
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun laterStartSignsInByTokenAndABadTokenGoesToLogin() {
        DataStoreIml.setBooleanVal(DataStoreIml.AGREEMENT, true)
        var splash = startSplash()
        // This first start signs in by device and saves a uid and token.
        AppHost.idleUntil { splash.isFinishing }
        val uid = Config.uid
        assertTrue(Config.hasTkUid())

        // The saved uid and token sign in again.
        splash = startSplash()
        AppHost.idleUntil { splash.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertEquals(uid, Config.uid)

        // A token the server no longer knows leads to the sign-in screen.
        Config.tk = "not-the-token"
        splash = startSplash()
        AppHost.idleUntil { splash.isFinishing }
        // With a token the server rejects, start-up ends on LoginActivity, not MainActivity.
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun emptyDomainListFallsBackToCachedDomainsLastToFirst() {
        DataStoreIml.setBooleanVal(DataStoreIml.AGREEMENT, true)
        // Two more backends, so the cached list has three domains to fall back through.
        val first = BackendServer.start(0)
        val middle = BackendServer.start(0)
        try {
            // Cached order is first, middle, then this test's server, which is tried from the end
            // of the list.
            DataStoreIml.setStringVal(DataStoreIml.DOMAIN_LIST, listOf(first.baseUrl(), middle.baseUrl(), server.baseUrl()).toJson())
            // This server and then the last cached one (itself) answer no domains; the middle one answers.
            server.setDomains(emptyList())
            val splash = startSplash()
            AppHost.idleUntil { splash.isFinishing }
            // The middle server becomes the base URL because it is the first, counting from the
            // end, that answers with domains.
            assertEquals(middle.baseUrl(), Config.BASE_URL)
            // The saved domain list is replaced by the middle server's answer, which holds only
            // its own URL.
            assertEquals(listOf(middle.baseUrl()).toJson(), runBlocking { DataStoreIml.getStringValue(DataStoreIml.DOMAIN_LIST) })
            assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        } finally {
            first.stop()
            middle.stop()
        }
    }

    @Test
    fun versionPopupOptionalAndForced() {
        DataStoreIml.setBooleanVal(DataStoreIml.AGREEMENT, true)
        // Optional: the close button skips the update and sign-in goes on.
        server.setVersion("1.0.2", 2)
        var splash = startSplash()
        AppHost.idleUntil { splash.find(R.id.ivClose) != null }
        assertEquals("1.0.2", (splash.find(R.id.tvVersion) as android.widget.TextView).text.toString())
        val close = splash.find(R.id.ivClose)!!
        assertEquals(View.VISIBLE, close.visibility)
        // Closing skips the update, and start-up goes on to the main screen.
        close.performClick()
        AppHost.idleUntil { splash.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)

        // Forced: no way past the popup.
        server.setVersion("1.0.3", 3)
        splash = startSplash()
        AppHost.idleUntil { splash.find(R.id.ivClose) != null }
        assertEquals(View.GONE, splash.find(R.id.ivClose)!!.visibility)
        // Two more seconds of main-looper time still leave the splash open with nothing started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun optionalUpdateDownloadsWithProgressAndOpensTheInstaller() {
        val splash = showOptionalUpdate()
        // Confirming starts the download of the update package.
        splash.find(R.id.tvConfirm)!!.performClick()
        // One main-thread task at a time, so the progress bar is seen between the download's callbacks.
        val bar = splash.find(R.id.pbVersion) as ProgressBar
        // The last secondaryProgress and max seen on the bar, stored as a pair.
        var progress = 0 to 0
        val end = System.currentTimeMillis() + 10_000
        // The download runs off the main thread, so the loop sleeps when the looper is idle and
        // otherwise runs a single task, until the installer is started or ten seconds pass.
        while (shadowOf(splash).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            if (shadowOf(Looper.getMainLooper()).isIdle) Thread.sleep(5) else shadowOf(Looper.getMainLooper()).runOneTask()
            if (bar.secondaryProgress > 0) progress = bar.secondaryProgress to bar.max
        }
        val install = shadowOf(splash).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        // The installer gets a content URI for the file saved in the cache, named from the
        // version.
        assertEquals("content://com.belvalix.shield.fileprovider/cache_path/panda_version_1.0.2.apk", install.dataString)
        val apk = File(splash.cacheDir, "cache-path/panda_version_1.0.2.apk").readText()
        assertEquals("Stand-in update package app-1.0.2.apk", apk)
        // Progress ends at the file length over a max equal to that length, so the bar reached
        // full.
        assertEquals(apk.length to apk.length, progress)
    }

    @Test
    fun failedDownloadLeavesTheUpdateClosable() {
        val splash = showOptionalUpdate()
        // The URL the confirm button downloads, built before the server is stopped.
        val url = server.baseUrl() + "download/app-1.0.2.apk"
        // With the server stopped, the download fails.
        server.stop()
        splash.find(R.id.tvConfirm)!!.performClick()
        val close = splash.find(R.id.ivClose)!!
        // While the download runs, the close button is disabled.
        assertFalse(close.isEnabled)
        // No second download of the same URL while the first runs; after it ends, a retry downloads again.
        assertNull(DownloadManager.downloadFile(url, "second.apk", splash.cacheDir.path, object : DownloadListener2() {
            override fun taskStart(task: DownloadTask) {}
            override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?) {}
        }))
        // After the failure the close button is enabled again.
        AppHost.idleUntil { close.isEnabled }
        // Confirming again retries the download, which disables the close button again until it
        // fails.
        splash.find(R.id.tvConfirm)!!.performClick()
        assertFalse(close.isEnabled)
        AppHost.idleUntil { close.isEnabled }
        // After the retry fails, confirm is enabled as well, so the user can retry again.
        assertTrue(splash.find(R.id.tvConfirm)!!.isEnabled)
        tap(close)
        AppHost.idleUntil { splash.isFinishing }
        // With the server down, closing the update ends on LoginActivity.
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    private fun showOptionalUpdate(): SplashActivity {
        DataStoreIml.setBooleanVal(DataStoreIml.AGREEMENT, true)
        // AppHost.startProviders() runs before the splash starts, since this path ends with a
        // content URI for the installer.
        AppHost.startProviders()
        // A phone's storage is mounted; Robolectric's starts out removed.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // Version 1.0.2 is the optional update that both download tests use.
        server.setVersion("1.0.2", 2)
        val splash = startSplash()
        // The update popup has shown once its confirm button exists.
        AppHost.idleUntil { splash.find(R.id.tvConfirm) != null }
        return splash
    }
}
