/*
 * Tests the sign-in screen: the SMS code request and its 60-second countdown, the agreement gate,
 * the phone and code checks, sign-in leading to the main screen, and the links in the agreement
 * texts. agree taps the privacy control and presses agree in the popup it opens; opened clicks
 * each ClickableSpan of a text and collects the WebActivity intents it starts, from which links
 * takes the extra_url values to compare with the H5 pages under Config.baseH5Url().
 */
package com.belvalix.shield.functions.main

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.belvalix.shield.R
import com.belvalix.shield.functions.base.Config
import com.belvalix.shield.functions.splash.SplashActivity
import com.belvalix.shield.functions.utils.DataStoreIml
import com.belvalix.shield.functions.web.WebActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest : ScreenTest() {

    private fun LoginActivity.agree() {
        tap(mDatabind.clButPrivacy)
        popup(this, R.id.butAgree)!!.findViewById<View>(R.id.butAgree).performClick()
    }

    @Test
    fun smsCodeCountsDownThenSignsInAndOpensTheMainScreen() {
        val a = start(LoginActivity::class.java)
        val b = a.mDatabind
        b.etPhone.setText("13800000002")
        tap(b.tvGetSmsCode)
        assertEquals(a.getString(R.string.code_send_tip), ShadowToast.getTextOfLatestToast())
        assertTrue(waitFor { server.lastSmsCode("13800000002") != null && b.tvGetSmsCode.text.endsWith("s") })
        // No second code while the countdown runs; after 60 s the button is back.
        val code = server.lastSmsCode("13800000002")
        ShadowToast.reset()
        tap(b.tvGetSmsCode)
        // A second tap during the countdown sends nothing, so no toast follows the reset.
        assertNull(ShadowToast.getTextOfLatestToast())
        val label = a.getString(R.string.get_sms_code)
        // Up to 70 passes, each moving the looper one second while the label is not back; 60
        // seconds of countdown fit with room to spare.
        repeat(70) {
            if (b.tvGetSmsCode.text != label) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(20)
        }
        assertEquals(label, b.tvGetSmsCode.text.toString())

        b.edtSmsCode.setText(code)
        a.agree()
        tap(b.tvConfirm)
        assertTrue(waitFor { a.isFinishing })
        assertEquals(MainActivity::class.java.name, nextStarted(a).component!!.className)
        assertTrue(Config.hasTkUid())
        // The next sign-in screen offers the same phone.
        assertEquals("13800000002", start(LoginActivity::class.java).mDatabind.etPhone.text.toString())
    }

    @Test
    fun recreatedScreenCanAskForACodeAgain() {
        // Built directly to keep the ActivityController, which recreate needs.
        val c = Robolectric.buildActivity(LoginActivity::class.java).setup()
        c.get().mDatabind.etPhone.setText("13800000002")
        tap(c.get().mDatabind.tvGetSmsCode)
        assertTrue(waitFor { server.lastSmsCode("13800000002") != null })
        // The recreated screen must be able to send a code again although the first one started a
        // countdown.
        c.recreate()
        c.get().mDatabind.etPhone.setText("13800000002")
        ShadowToast.reset()
        tap(c.get().mDatabind.tvGetSmsCode)
        assertEquals(c.get().getString(R.string.code_send_tip), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun signInChecksTheAgreementPhoneAndCode() {
        val a = start(LoginActivity::class.java)
        val b = a.mDatabind
        b.etPhone.setText("13800000003")
        b.edtSmsCode.setText("123456")
        // Not agreed: the agreement sheet instead of a sign-in; declining leaves it unticked.
        tap(b.tvConfirm)
        popup(a, R.id.butNotAgree)!!.findViewById<View>(R.id.butNotAgree).performClick()
        assertFalse(a.mViewModel.isAgreement)
        a.agree()
        assertTrue(a.mViewModel.isAgreement)

        // Seven digits fail the phone check both when asking for a code and when signing in.
        b.etPhone.setText("1380000")
        tap(b.tvGetSmsCode)
        assertEquals(a.getString(R.string.checkMobileTip), ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()
        tap(b.tvConfirm)
        assertEquals(a.getString(R.string.checkMobileTip), ShadowToast.getTextOfLatestToast())
        b.etPhone.setText("13800000003")
        // Five digits fail the code check; the six-digit code below passes it and reaches the
        // server.
        b.edtSmsCode.setText("12345")
        tap(b.tvConfirm)
        assertEquals(a.getString(R.string.checkSmsCodeTip), ShadowToast.getTextOfLatestToast())
        // A code the server never sent: its refusal is shown and the screen stays, uncovered.
        b.edtSmsCode.setText("123456")
        tap(b.tvConfirm)
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "The verification code is wrong" })
        assertFalse(a.isFinishing)
        // No loading popup may be left once the request has failed.
        assertNull(popup(a, R.id.iv_loading))
    }

    @Test
    fun pressTakenOverByAScrollLeavesTheButtonUnfaded() {
        val b = start(LoginActivity::class.java).mDatabind
        val t = SystemClock.uptimeMillis()
        b.tvConfirm.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        // ACTION_CANCEL, as when a scrolling parent takes over the gesture, must restore full
        // opacity instead of leaving the pressed fade.
        b.tvConfirm.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_CANCEL, 1f, 1f, 0))
        assertEquals(1f, b.tvConfirm.alpha)
    }

    /** The web screens that the text's links open. */
    private fun opened(tv: TextView): List<Intent> =
        (tv.text as Spanned).getSpans(0, tv.text.length, ClickableSpan::class.java).map {
            // Each click's intent is taken at once, giving one intent per span.
            it.onClick(tv)
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.also { web ->
                assertEquals(WebActivity::class.java.name, web.component!!.className)
            }
        }

    private fun links(tv: TextView) = opened(tv).map { it.getStringExtra("extra_url") }

    @Test
    fun agreementLinksOpenTheH5Pages() {
        val h5 = Config.baseH5Url()
        val both = listOf(h5 + "agreement.html", h5 + "privacy.html")
        // AGREEMENT set to false makes the splash screen show its agreement popup.
        DataStoreIml.setBooleanVal(DataStoreIml.AGREEMENT, false)
        val splash = start(SplashActivity::class.java)
        assertTrue(waitFor { popup(splash, R.id.tvContent) != null })
        assertEquals(both, links(popup(splash, R.id.tvContent)!!.findViewById(R.id.tvContent)))

        val login = start(LoginActivity::class.java)
        assertEquals(both, links(login.mDatabind.tvPrivacy))
        // Confirm before agreeing opens the agreement popup, whose text must carry the same two
        // links.
        tap(login.mDatabind.tvConfirm)
        assertEquals(both, links(popup(login, R.id.tvPrivacy)!!.findViewById(R.id.tvPrivacy)))

        val pay = opened(start(RechargeActivity::class.java).mDatabind.tvPrivacy)
        assertEquals(listOf(h5 + "purchaseaggre.html"), pay.map { it.getStringExtra("extra_url") })
        // The recharge agreement intent is replayed to check that WebActivity loads its extra_url
        // in the WebView.
        val web = start(WebActivity::class.java, pay[0])
        assertEquals(h5 + "purchaseaggre.html", shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
