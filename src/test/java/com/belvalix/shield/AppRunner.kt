package com.belvalix.shield

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the app on this host (README, "Start"): the backend stand-in, then the launcher activity that
 * the manifest declares. Prints the screen reached and writes it to target/screen.png.
 * -Daccept=true taps the agreement popup's agree button, as a user would.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppRunner {

    @Test
    fun start() {
        val server = AppHost.startBackend(Integer.getInteger("backend.port", 0))
        AppHost.startProviders()
        println("backend stand-in at ${server.baseUrl()}")
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var screen = open(launch)
        AppHost.idleUntil { screen.findViewById<View>(R.id.butAgree) != null }
        show(screen)
        if (System.getProperty("accept") == "true") {
            AppHost.tap(screen.findViewById(R.id.butAgree))
            var next: Intent? = null
            // nextStartedActivity removes the intent from the queue, so it is kept in next the
            // moment the check sees it.
            AppHost.idleUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
            screen = open(next!!)
            show(screen)
        }
        server.stop()
    }

    private fun open(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        // Twenty rounds of 100 ms looper time and 50 ms real sleep: the looper clock moves two
        // seconds while the app's threads get about one second of wall time.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        return activity
    }

    private fun show(activity: Activity) {
        val root = activity.window.decorView
        println("screen: ${activity.javaClass.name}")
        texts(root).forEach { println("  text: $it") }
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 720, 1280)
        val bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("picture: ${file.absolutePath}")
    }

    /**
     * Collects texts of shown TextViews depth first in child order, skipping hidden subtrees and
     * blank texts.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
