/*
 * Shows a web page in a WebView and gives the page a small JavaScript bridge. initViews reads the
 * URL, target uid and title from the launching intent into WebViewModel, fills the #ID#, #TOKEN#
 * and #LANG# placeholders, sets up the clients, cookies and settings, and then loads the URL.
 * Links to other hosts and any download go to an external app through downloadByBrowser. Page
 * scripts call JSInterface as window.Android to read the base URL and user info, get request
 * signatures, copy text or close the screen.
 */
package com.belvalix.shield.functions.web

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.viewModelScope
import com.melvizo.sign.MySKFile
import com.belvalix.shield.R
import com.belvalix.shield.databinding.ActivityWebBinding
import com.belvalix.shield.functions.base.APPVmDbActivity
import com.belvalix.shield.functions.base.Config
import com.belvalix.shield.functions.base.TClickCallBack
import com.belvalix.shield.functions.models.GlobalUserData
import com.belvalix.shield.functions.utils.AppUtils
import com.belvalix.shield.functions.utils.AssembleViewClickEffect
import com.belvalix.shield.functions.utils.DataStoreIml
import com.belvalix.shield.functions.utils.LocalUtils
import com.belvalix.shield.functions.utils.ReplicatedToast
import com.belvalix.shield.functions.utils.TextTools
import com.belvalix.shield.functions.utils.gtr
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * 加载网页url
 * **/
class WebActivity: APPVmDbActivity<WebViewModel, ActivityWebBinding>(), TClickCallBack<Int> {

    /**
     * These placeholders are swapped in the URL for the logged-in uid, the token and
     * LocalUtils.getLang respectively.
     */
    val uidTag = "#ID#"
    val tokenTag = "#TOKEN#"
    val langTag = "#LANG#"
    var startConfigTime: Long = 0

    override fun layoutId() = R.layout.activity_web

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun initViews(savedInstanceState: Bundle?) {

        AssembleViewClickEffect(mutableListOf(mDatabind.includeNav.ivClose),true,this)

        startConfigTime = SystemClock.elapsedRealtime()
        intent.getStringExtra("extra_url")?.let {
            mViewModel.mUrl = it
        }
        intent.getStringExtra("extra_uid")?.let {
            mViewModel.toUid = it
        }
        intent.getStringExtra("extra_txt")?.let {
            mDatabind.includeNav.tvNavTitleName.text = it
        }

        // When the URL extra is missing or empty, the screen closes without loading anything.
        if (mViewModel.mUrl.isNullOrEmpty()) {
            finish()
        } else {

            // Each check tests the original URL held in it, but each replace works on the current
            // value, so all three placeholders are filled in one pass. For example,
            // "...?u=#ID#&t=#TOKEN#" with uid 7 and token abc becomes "...?u=7&t=abc".
            mViewModel.mUrl?.let {
                if (it.contains(uidTag)) mViewModel.mUrl =  mViewModel.mUrl?.replace(uidTag, Config.uid.toString())
                if (it.contains(tokenTag)) mViewModel.mUrl =  mViewModel.mUrl?.replace(tokenTag, Config.tk)
                if (it.contains(langTag)) mViewModel.mUrl = mViewModel.mUrl?.replace(langTag, LocalUtils.getLang(this))
                // This logs the URL as it was before substitution, because it still refers to the
                // original string.
                Timber.e(it)
            }

            //Webview 客户端
            mDatabind.webView.webViewClient = object : WebViewClient() {

                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // Another site opens in the browser, away from the bridge
                    if (request?.url?.host == Uri.parse(mViewModel.mUrl).host) return false
                    // Any other host is passed to the external browser, and returning true cancels
                    // the load inside the WebView.
                    request?.url?.let { downloadByBrowser(it.toString()) }
                    return true //return true 自定义跳转 ,return false 默认加载方式
                }

                // Resource and HTTP errors are only logged, with no retry and no message to the
                // user.
                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    Timber.e(error.toString())
                }

                override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                    Timber.e(errorResponse.toString())
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                }
            }

            mDatabind.webView.webChromeClient = object : WebChromeClient() {
                // Returning true marks each console message as handled once Timber has logged it.
                override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                    Timber.e(consoleMessage?.message())
                    return true
                }
            }
            //添加js交互接口
            //js中定义window.毁掉方法名，安卓这里要以@JavascriptInterface 注解，否则异常
            mDatabind.webView.addJavascriptInterface(JSInterface(), "Android")


            //cookie
            val cookieManager =  CookieManager.getInstance()
            // Cookies are accepted, including third-party ones within this WebView, so pages can
            // set and send them.
            cookieManager.setAcceptCookie(true)
            cookieManager.setAcceptThirdPartyCookies(mDatabind.webView,true)



            //Webview 属性
            val settings = mDatabind.webView.settings
            settings.useWideViewPort = true //加载页面的时候适配手机宽度
            settings.loadWithOverviewMode = true //加载出一个概览模式?
            settings.setSupportZoom(true) //支持自适应缩放
            settings.builtInZoomControls = true // 设置显示缩放按钮
            settings.displayZoomControls = false // 隐藏webview 缩放按钮
            // HTTPS pages may not load any plain HTTP subresources.
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            settings.blockNetworkImage = false // 允许加载网络图片
            // JavaScript must be on for the page to reach window.Android, and DOM storage lets it
            // use localStorage.
            settings.javaScriptEnabled = true //支持js
            settings.domStorageEnabled = true //开启本地存储



            //已同意协议时拼接userAgent
            mViewModel.viewModelScope.launch {
                // A missing flag counts as not agreed, because only an explicit true passes this
                // comparison. The append runs on the main thread because the WebView's settings
                // belong to the UI thread.
                if (DataStoreIml.getBooleanValue(DataStoreIml.AGREEMENT) == true){
                    withContext(Dispatchers.Main) {
                        //区别平台 = userAgent的最后面拼接标识
                        mDatabind.webView.settings.userAgentString =
                            mDatabind.webView.settings.userAgentString + mViewModel.getUserAgent()
                    }
                }
            }


            //下载处理
            mDatabind.webView.setDownloadListener { url, _, _, _, _ ->
                TextTools.copyToClipboardText(this, url)
                // The download URL goes to the clipboard first, so the user still has it if no
                // browser can open it.
                ReplicatedToast.systemToast(gtr(R.string.url_have_copied))
                downloadByBrowser(url)
            }


            // This loads the URL after all placeholder substitution.
            mViewModel.mUrl?.let { mDatabind.webView.loadUrl(it) }
        }
    }

    /**
     * Opens url in any app that handles browsable VIEW intents, for both off-host links and
     * downloads. When no such app exists, the error toast appears inside llToastLayout instead of
     * the exception escaping.
     */
    fun downloadByBrowser(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.data = Uri.parse(url)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ReplicatedToast.show(this, ReplicatedToast.TYPE_ERROR,mDatabind.llToastLayout,gtr(R.string.no_install_browser))
        }
    }

    override fun createObserver() {
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onMyBackPressed() {

    }

    override fun onClick(v: View?) {
        // Only the close icon reacts, by finishing the screen, and clicks on any other view are
        // ignored.
        when(v?.id){
            mDatabind.includeNav.ivClose.id ->{
                finish()
            }
            else ->{
                return
            }
        }
    }

    /**
     * js的调用方法需要添加 @JavascriptInterface的注解
     */
    inner class JSInterface {

        /**
         * Page scripts reach these methods as window.Android.<name>, on a WebView background
         * thread rather than the main thread. getDomainHost hands the page Config.BASE_URL.
         */
        @JavascriptInterface
        fun getDomainHost():String{
            return Config.BASE_URL
        }

        @JavascriptInterface //关闭当前页
        fun goBack(){
            finish()
        }

        @JavascriptInterface
        //获取 用户id/token/lang
        fun getWebUserInfo(): String {
            // This is the shared object from GlobalUserData, and when it is null the page receives
            // "".
            val userInfo = GlobalUserData.webUserInfo
            userInfo?.let {
                //赋值
                mViewModel.toUid?.let { uid ->
                    it.uid = uid.toInt()
                }

                // The uid is swapped for toUid only while serializing, and the next line restores
                // Config.uid so the shared object keeps the logged-in id. For example, toUid "42"
                // with Config.uid 7 sends uid 42 and leaves 7 stored. toUid must parse as an Int
                // or toInt throws.
                val info = AppUtils.getGson().toJson(userInfo)
                userInfo.uid = Config.uid //注意这里赋值
                if (info.isNotEmpty()) {
                    return info
                }
            }

            // The page gets an empty string, never null, when no user info is available.
            return ""
        }

        /**
         *  入参为 JSON STRING , 成功返回json 字符串 失败返回 null
         */
        @JavascriptInterface
        fun getSign(json: String?): String? {
            Timber.e("H5传入=$json")
            try {
                // Each top-level key becomes a string entry, taken in the order keys() returns
                // them, and getString converts each value to text. For example, {"a":1,"b":"x"} is
                // signed as a to "1" and b to "x".
                val jsonObject = JSONObject(json)
                val keys = jsonObject.keys() // 获取属性名列表
                if (keys != null) {
                    val myParams = linkedMapOf<String,String>()
                    while (keys.hasNext()) {
                        // 依次取出key
                        val key = keys.next()
                        // 取出key对应的value
                        val value = jsonObject.getString(key)
                        if (!myParams.containsKey(key)){
                            myParams[key] = value
                        }
                    }

                    //加签
                    val timestamp = System.currentTimeMillis() / 1000

                    val signature = MySKFile().sign(AppUtils.app, myParams, timestamp.toString())
                    Timber.e("签名=${signature} 时间戳=${timestamp}")
                    // The JSON is built by hand, with both fields as strings, for example
                    // {"sign":"...", "timestamp":"12345"}.
                    return "{\"sign\":\"$signature\", \"timestamp\":\"$timestamp\"}"

                }
            } catch (e: JSONException) {
                e.printStackTrace()
                Timber.e("错误=${e}")
            }
            // This is reached when the input is not valid JSON, so the page gets null.
            return null
        }

        @JavascriptInterface
        fun copyClipBoard(text: String){
            // Copies the page's text and confirms with a system toast.
            TextTools.copyToClipboard(this@WebActivity,text)
            ReplicatedToast.systemToast(gtr(R.string._haveCopy))
        }
    }

}
