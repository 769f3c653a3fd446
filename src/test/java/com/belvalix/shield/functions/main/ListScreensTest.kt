/*
 * Checks the list screens by finding rows through their text. Message notices open a web screen or
 * the recharge screen, or toast when they have nothing to open; navigation and customer-service
 * rows open links with ACTION_VIEW or copy their value; feedback needs a type before it is
 * submitted and then appears in the list. installBrowser lets the privacy link resolve to an
 * activity.
 */
package com.belvalix.shield.functions.main

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import com.belvalix.shield.R
import com.belvalix.shield.functions.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ListScreensTest : ScreenTest() {

    /** A browser on the device, for the ACTION_VIEW links. */
    private fun installBrowser() {
        val app = RuntimeEnvironment.getApplication()
        // A made-up browser package and activity, registered only for the exact privacy URL below,
        // so only that link gets a handler.
        val info = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "browser.Main" } }
        Shadows.shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(server.baseUrl() + "h5/privacy.html")), info)
    }

    @Test
    fun messagesOpenTheirUrlOrToastWhenThereIsNone() {
        val a = start(MsgNoticeActivity::class.java)
        row(a.mDatabind.rvTable, "Terms updated").performClick()
        val web = nextStarted(a)
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        row(a.mDatabind.rvTable, "Spring offer").performClick()
        assertEquals(RechargeActivity::class.java.name, nextStarted(a).component!!.className)
        row(a.mDatabind.rvTable, "Welcome").performClick()
        // Compared with a literal string rather than a resource, so the app's message must match
        // it exactly.
        assertEquals("该信息无详情可查看", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun navigationOpensItsLinksInABrowser() {
        installBrowser()
        val a = start(NavigationActivity::class.java)
        row(a.mDatabind.rvTable, "Privacy policy").findViewById<View>(R.id.tvBtn).performClick()
        val intent = nextStarted(a)
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(server.baseUrl() + "h5/privacy.html", intent.dataString)
    }

    @Test
    fun customServiceCopiesOrOpensByType() {
        installBrowser()
        val a = start(CustomServiceActivity::class.java)
        // The tvBtn action depends on the row: the e-mail row copies its value, while the group
        // row opens its link and also copies it.
        row(a.mDatabind.rvTable, "Support e-mail").findViewById<View>(R.id.tvBtn).performClick()
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("support@example.com", clip.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(a.getString(R.string._haveCopy), ShadowToast.getTextOfLatestToast())
        row(a.mDatabind.rvTable, "Support group").findViewById<View>(R.id.tvBtn).performClick()
        assertEquals(server.baseUrl() + "h5/privacy.html", nextStarted(a).dataString)
        assertEquals(server.baseUrl() + "h5/privacy.html", clip.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun feedbackIsCheckedSubmittedAndListed() {
        val list = start(FeedBackActivity::class.java)
        tap(list.mDatabind.tvSendFeedBack)
        val a = startNext(PublicFeedBackActivity::class.java)
        a.mDatabind.tvContent.setText("The Tokyo node is slow")
        tap(a.mDatabind.tvSubmit)
        // Submitting without a feedback type gives the feedback_type toast.
        assertEquals(a.getString(R.string.feedback_type), ShadowToast.getTextOfLatestToast())
        tap(a.mDatabind.clFeedBackType)
        // The type is picked by clicking the view that shows the suggest text.
        findText(a.window.decorView, a.getString(R.string.suggest))!!.performClick()
        tap(a.mDatabind.tvSubmit)
        assertTrue(waitFor { a.isFinishing })
        val again = start(FeedBackActivity::class.java)
        // No assert follows: looking up the row with the submitted text is the check.
        row(again.mDatabind.rvTable, "The Tokyo node is slow")
    }
}
