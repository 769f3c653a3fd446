/*
 * Runs WebActivity under Robolectric to check three things: that the page URL gets its
 * placeholders filled in, that the JavaScript bridge gives the page the user's identity, request
 * signatures, the clipboard and a back action, and that links off the H5 site are handed to
 * another activity. Both tests start the screen through ScreenTest's start and read what the
 * WebView was given through its Robolectric shadow.
 */
package com.belvalix.shield.functions.web

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import com.belvalix.shield.R
import com.belvalix.shield.functions.base.Config
import com.belvalix.shield.functions.main.ScreenTest
import com.belvalix.shield.functions.models.GlobalUserData
import com.belvalix.shield.functions.utils.LocalUtils
import com.melvizo.sign.MySKFile
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebActivityTest : ScreenTest() {

    @Test
    fun urlPlaceholdersAndJsBridge() {
        val app = RuntimeEnvironment.getApplication()
        // The extra_url carries #ID#, #TOKEN# and #LANG#. The assertion below expects each one
        // replaced by Config.uid, Config.tk and the language LocalUtils reports for this activity,
        // so uid=#ID# must become uid= followed by Config.uid.
        val intent = Intent(app, WebActivity::class.java)
            .putExtra("extra_url", Config.baseH5Url() + "invite.html?uid=#ID#&token=#TOKEN#&lang=#LANG#")
            .putExtra("extra_txt", "邀请")
        val web = start(WebActivity::class.java, intent)
        val webView = web.findViewById<WebView>(R.id.webView)
        assertEquals(Config.baseH5Url() + "invite.html?uid=${Config.uid}&token=${Config.tk}&lang=" + LocalUtils.getLang(web),
            shadowOf(webView).lastLoadedUrl)
        assertEquals("邀请", web.findViewById<TextView>(R.id.tvNavTitleName).text.toString())

        // The bridge is fetched under the name Android, the name page scripts use to reach these
        // methods.
        val js = shadowOf(webView).getJavascriptInterface("Android") as WebActivity.JSInterface
        assertEquals(Config.BASE_URL, js.getDomainHost())
        // The signed-in user's uid and token.
        val info = JSONObject(js.getWebUserInfo())
        assertEquals(Config.uid, info.getInt("uid"))
        assertEquals(Config.tk, info.getString("token"))
        // A page opened for another uid gets that uid; the shared info keeps the user's own.
        web.mViewModel.toUid = "42"
        // The uid is read back with getInt, so the string "42" set on the view model must come out
        // as the number 42.
        assertEquals(42, JSONObject(js.getWebUserInfo()).getInt("uid"))
        assertEquals(Config.uid, GlobalUserData.webUserInfo!!.uid)
        // The fields are given out of order, b before a. The expected sign comes from MySKFile
        // over the same map and the timestamp the bridge returned, so the check holds whatever
        // ordering MySKFile applies, provided the bridge reports the timestamp it signed with.
        val signed = JSONObject(js.getSign("{\"b\":\"2\",\"a\":\"1\"}")!!)
        assertEquals(MySKFile().sign(app, linkedMapOf("b" to "2", "a" to "1"), signed.getString("timestamp")),
            signed.getString("sign"))
        // Input that is not JSON gives null from getSign rather than an exception reaching the
        // page.
        assertNull(js.getSign("not json"))
        // The text goes to the system clipboard and is read back as the first item of the
        // application's ClipboardManager clip.
        js.copyClipBoard("abc")
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("abc", clipboard.primaryClip!!.getItemAt(0).text.toString())
        js.goBack()
        assertTrue(web.isFinishing)
    }

    @Test
    fun linksToAnotherSiteOpenInTheBrowser() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java)
            .putExtra("extra_url", Config.baseH5Url() + "invite.html")
        val web = start(WebActivity::class.java, intent)
        val webView = web.findViewById<WebView>(R.id.webView)
        val client = shadowOf(webView).webViewClient
        // A page under Config.baseH5Url() stays in the WebView, so shouldOverrideUrlLoading
        // returns false.
        assertFalse(client.shouldOverrideUrlLoading(webView, link(Config.baseH5Url() + "agreement.html")))
        // A URL on any other host returns true, and the URL is passed to a newly started activity
        // as its data, which ScreenTest's nextStarted reads.
        assertTrue(client.shouldOverrideUrlLoading(webView, link("https://example.com/page")))
        assertEquals("https://example.com/page", nextStarted(web).data.toString())
    }

    /**
     * A plain main-frame GET with a user gesture, enough for shouldOverrideUrlLoading to read the
     * URL from.
     */
    private fun link(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
