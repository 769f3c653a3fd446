package com.belvalix.shield.functions.main

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.belvalix.shield.AppHost
import com.belvalix.shield.R
import com.belvalix.shield.functions.base.Config
import com.belvalix.shield.functions.base.TCallBack
import com.belvalix.shield.functions.base.http.CommonViewModel
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.plugins.RxJavaPlugins
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Signs in by device id against the backend stand-in, then drives screens as a user would. */
abstract class ScreenTest {
    lateinit var server: BackendServer

    /** What reached the app's global RxJava error handler: a handled reply sends nothing there. */
    val rxErrors = mutableListOf<Throwable>()

    @Before
    fun signIn() {
        RxJavaPlugins.setErrorHandler { rxErrors.add(it) }
        server = AppHost.startBackend()
        var ok: Boolean? = null
        CommonViewModel().deviceIdLogin(object : TCallBack<Boolean> {
            override fun callback(any: Boolean?) { ok = any }
        })
        assertTrue(waitFor { ok == true })
    }

    @After
    fun stopServer() {
        val errors = rxErrors.toList()
        server.stop()
        assertEquals(emptyList<Throwable>(), errors)
    }

    fun waitFor(cond: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 20000
        while (System.currentTimeMillis() < end) {
            // Posted work runs, and the clock moves on as it would while a user waits.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (cond()) return true
            Thread.sleep(20)
        }
        return false
    }

    fun <T : Activity> start(cls: Class<T>, intent: android.content.Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /** A finger down and up, as AssembleViewClickEffect hears a tap. */
    fun tap(v: View) {
        // Taps closer than 500 ms are ignored as repeats.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val t = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (v.visibility != View.VISIBLE) return out
        if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    fun texts(a: Activity) = texts(a.window.decorView)

    fun findText(v: View, text: String): View? =
        if (v is TextView && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findText(g.getChildAt(it), text) } }

    /** The list row showing [text], once it has loaded. */
    fun row(list: RecyclerView, text: String): View {
        assertTrue(waitFor { (0 until list.childCount).any { texts(list.getChildAt(it)).contains(text) } })
        return (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(text) }
    }

    /** The popup shown last over the activity that holds the view [id] (the loading cover holds none). */
    fun popup(a: Activity, id: Int = R.id.tvConfirm): BasePopupView? {
        val decor = a.window.decorView as ViewGroup
        return (decor.childCount - 1 downTo 0).map { decor.getChildAt(it) }
            .firstOrNull { it is BasePopupView && it.findViewById<View>(id) != null } as BasePopupView?
    }

    /** Binds [phone] on BindAccountActivity with the SMS code that the backend issued. */
    fun bindPhone(phone: String = "13800000002") {
        val a = start(BindAccountActivity::class.java)
        a.mDatabind.etPhone.setText(phone)
        tap(a.mDatabind.tvGetSmsCode)
        assertTrue(waitFor { server.lastSmsCode(phone) != null })
        a.mDatabind.edtSmsCode.setText(server.lastSmsCode(phone))
        tap(a.mDatabind.tvConfirm)
        assertTrue(waitFor { a.isFinishing })
    }

    fun nextStarted(a: Activity) = shadowOf(a).nextStartedActivity

    fun shadowOf(a: Activity) = org.robolectric.Shadows.shadowOf(a)

    /** Starts the activity that the app asked for last, with the app's own intent. */
    fun <T : Activity> startNext(cls: Class<T>): T {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return start(cls, intent)
    }
}
