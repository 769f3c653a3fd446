/*
 * Shows the launch screen and moves the user on to login or the main screen. onCreate first reads
 * two saved values from DataStore: the fallback domain list and whether the user has agreed to the
 * terms. It plays the SVGA animation, then after 500 ms either shows the agreement popup or starts
 * the startup chain. The chain runs checkDomain, then checkVersion, then checkLogin, then goPage,
 * and each step starts the next from its network callback. domainList and getDomainCount are
 * shared by the retries in checkDomain, and the agree button in the popup joins the same chain.
 */
package com.belvalix.shield.functions.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.belvalix.shield.R
import com.belvalix.shield.databinding.PopupSplashAgreementBinding
import com.belvalix.shield.functions.base.Config
import com.belvalix.shield.functions.base.TCallBack
import com.belvalix.shield.functions.base.TClickCallBack
import com.belvalix.shield.functions.base.http.CommonViewModel
import com.belvalix.shield.functions.base.http.NetworkApi
import com.belvalix.shield.functions.models.UpdateVersionType
import com.belvalix.shield.functions.models.VersionInfo
import com.belvalix.shield.functions.popup.ModifyBaseInfoPopup
import com.belvalix.shield.functions.utils.ActivityUtils
import com.belvalix.shield.functions.utils.AppUtils
import com.belvalix.shield.functions.utils.BGUtil
import com.belvalix.shield.functions.utils.ColorClickSpan
import com.belvalix.shield.functions.utils.DataStoreIml
import com.belvalix.shield.functions.utils.gtc
import com.belvalix.shield.functions.utils.gtr
import com.belvalix.shield.functions.utils.ImageUtils
import com.belvalix.shield.functions.utils.ImmersionBarUtils
import com.belvalix.shield.functions.utils.ViewClickEffect
import com.belvalix.shield.functions.utils.ViewUtil
import com.belvalix.shield.functions.widgets.dialog.CustomCenterPopup
import com.belvalix.shield.functions.widgets.dialog.PopupViewListener
import common.utils.ThreadHelper
import kotlinx.coroutines.runBlocking
import me.hgj.jetpackmvvm.ext.util.toJson
import timber.log.Timber

class SplashActivity : AppCompatActivity() {

    private var isAgreement = false
    /**
     * Starts at the size of the cached list and counts down once per failed domain check. The next
     * domain tried is always the one at index getDomainCount - 1.
     */
    private var getDomainCount = 0
    private var domainList: List<String>? = null
    /**
     * Set to false on first use, so each instance schedules the delayed startup task only once.
     */
    private var launchApp = true
    private var agreementPopup: CustomCenterPopup? = null

    private var mViewModel: CommonViewModel? = null

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBarUtils.autoInit(this, true)
        setContentView(R.layout.activity_splash)

        val svgaImageView = findViewById<SVGAImageView>(R.id.svImage)

        // Blocks the main thread until DataStore answers, because the values read here decide what
        // the delayed task does. The list is stored as a JSON string array written by checkDomain.
        // If no list is saved, domainList stays null and getDomainCount stays 0.
        runBlocking {
            val domain = DataStoreIml.getStringValue(DataStoreIml.DOMAIN_LIST)
            if (!domain.isNullOrEmpty()) {
                val type = object : TypeToken<List<String>>() {}.type
                domainList = AppUtils.getGson().fromJson(domain, type)
                domainList?.let {
                    getDomainCount = it.size
                    Timber.e(it.toString())
                }
            }
        }
        runBlocking {
            // A missing value counts as not agreed.
            isAgreement = DataStoreIml.getBooleanValue(DataStoreIml.AGREEMENT) == true
        }
        if (!isAgreement) {
            // The popup is only built here. The delayed task below shows it.
            initAgreement()
        }
        ImageUtils.playSVGA("splash.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                svgaImageView.setVideoItem(videoItem)
                svgaImageView.startAnimation()
            }

            // Parse errors are ignored. The splash view stays empty, but startup still goes on.
            override fun onError() {}
        })
        if (launchApp) {
            launchApp = false
            mViewModel = ViewModelProvider(this)[CommonViewModel::class.java]

            ThreadHelper.getInstance().runOnUiPostDelayed({
                // Skips the whole chain if the activity finished during the delay, for example
                // through the task-root check below or a back press.
                if (activityValid()) {
                    if (!isAgreement) {
                        agreementPopup?.let {
                            XPopup.Builder(it.context)
                                .dismissOnBackPressed(false)
                                .autoOpenSoftInput(false)
                                .moveUpToKeyboard(false)
                                .dismissOnTouchOutside(false)
                                .asCustom(it)
                                .show()
                        }
                    } else {
                        checkDomain()
                    }
                }
            }, 500)

        }

        // Only the task root instance stays open
        if (!isTaskRoot) {
            // Runs after the delayed task is posted. That task then finds isFinishing set and does
            // nothing.
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        Timber.e("----> Splash onNewIntent!")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Drops all saved state, so a recreated splash restores nothing.
        outState.clear()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    fun activityValid(): Boolean {
        return !(isFinishing || isDestroyed)
    }

    /**
     * Retries through the cached domains until one check returns a non-empty list. For example,
     * with cached [a, b, c] and three empty results, it tries the current BASE_URL, then c, then
     * b, then a. Once getDomainCount reaches 0, it goes on to checkVersion anyway. A non-empty
     * result replaces the cache for the next launch.
     */
    fun checkDomain() {
        val callback = object : TCallBack<List<String>> {
            override fun callback(any: List<String>?) {
                if (any.isNullOrEmpty()) {
                    if (!domainList.isNullOrEmpty() && getDomainCount != 0) {
                        domainList?.let { Config.BASE_URL = it[getDomainCount - 1] }
                        getDomainCount--
                        NetworkApi.getInstance().rebuildService()
                        checkDomain()
                    } else {
                        checkVersion()
                    }
                } else {
                    //缓存域名
                    DataStoreIml.setStringVal(DataStoreIml.DOMAIN_LIST, any.toJson())
                    checkVersion()
                }
            }
        }
        // mViewModel is assigned in onCreate before the delayed task or the agree button can reach
        // this point.
        mViewModel?.getDomainCheck(callback)
    }

    fun checkVersion() {
        val callback = object : TCallBack<VersionInfo> {
            override fun callback(any: VersionInfo?) {
                // Goes straight to login when there is no version info, the URL is empty, or the
                // type is NOTHING or ME_FORCED. Any other type shows the update popup, which is
                // marked forced only for FORCED.
                if (any == null || any.url.isEmpty() ||
                    any.type == UpdateVersionType.NOTHING || any.type == UpdateVersionType.ME_FORCED) {
                    checkLogin()
                } else {
                    ModifyBaseInfoPopup.showVersionTip(this@SplashActivity,
                        any.content, any.version, any.type == UpdateVersionType.FORCED,
                        cacheDir, any.url) { if (!it) checkLogin() }
                }
            }
        }
        mViewModel?.checkVersion(callback)
    }

    fun initAgreement() {
        // The popup is kept in agreementPopup so the delayed task can show it and the buttons can
        // dismiss it.
        CustomCenterPopup(this, R.layout.popup_splash_agreement).also { agreementPopup = it }.setonViewClickListener(
            intArrayOf(),
            object : PopupViewListener {
                private var binding: PopupSplashAgreementBinding? = null
                override fun onPopupViewCreate(view: BasePopupView?) {
                    if (binding == null) {
                        // Binds only once, even if the popup view is created again.
                        agreementPopup?.contentView?.let { binding = PopupSplashAgreementBinding.bind(it) }
                    }
                    binding?.let {
                        BGUtil.setView(it.clBgLayout).setBg(gtc(R.color.white), ViewUtil.dp2pxF(12f))
                        it.tvContent.movementMethod = LinkMovementMethod.getInstance()
                        // A link type of 0 opens agreement.html and 1 opens privacy.html, both
                        // under baseH5Url, each with its own title.
                        it.tvContent.text = getAppTipPrivacyText { type ->
                            ActivityUtils.startWebActivity(this@SplashActivity, Config.baseH5Url() +
                                    if (type == 0) "agreement.html" else "privacy.html",
                                null, if (type == 0) "用户协议" else "隐私协议")
                        }
                        ViewClickEffect(it.butAgree, object : TCallBack<View> { override fun onClick(view: View?) {
                            // Saves the flag so later launches skip the popup and go straight to
                            // checkDomain.
                            DataStoreIml.setBooleanVal(DataStoreIml.AGREEMENT, true)
                            isAgreement = true
                            agreementPopup?.dismiss()
                            checkDomain()
                        }})
                        ViewClickEffect(it.butNotAgree, object : TCallBack<View> { override fun onClick(view: View?) {
                            agreementPopup?.dismiss()
                            // Declining closes the splash without starting the chain.
                            finish()
                        }})
                    }
                }

                override fun onDismiss() {}

                override fun onShow(view: BasePopupView?) {}

                override fun onViewClickListener(viewId: Int) {}
            })
    }

    fun checkLogin() {
        // A saved tk uid selects token login; otherwise the device-id login is used.
        if (Config.hasTkUid()) {
            mViewModel?.tkLogin(object : TCallBack<Boolean> {
                override fun callback(any: Boolean?) {
                    goPage(any)
                }
            })
        } else {
            mViewModel?.deviceIdLogin(object : TCallBack<Boolean> {
                override fun callback(any: Boolean?) {
                    goPage(any)
                }
            })
        }
    }

    /**
     * A null or false result leads to the login screen. A true result opens the main screen only
     * if a tk uid is now saved; otherwise it also goes to login.
     */
    fun goPage(any: Boolean?) {
        if (any == null) {
            //去登录
            ActivityUtils.startLoginActivity(this)
        } else if (any == false) {
            //去登录
            ActivityUtils.startLoginActivity(this)
        } else {
            if (Config.hasTkUid()) {
                //登录成功
                ActivityUtils.startMainActivity(this)
            } else {
                //登录失败
                ActivityUtils.startLoginActivity(this)
            }
        }
        // The splash always finishes once the next screen has been started.
        finish()
    }

    /**
     * Builds the agreement tip with two clickable, primary-coloured spans. Their click handlers
     * pass 0 for the user agreement and 1 for the privacy agreement to onClick.
     */
    fun getAppTipPrivacyText(onClick: (type: Int) -> Unit): SpannableStringBuilder {
        val tipTxt = gtr(R.string.agreement_tip)
        val spanTxt = SpannableStringBuilder(tipTxt)
        val urlText = gtr(R.string.user_agreement)
        val ppText = gtr(R.string.privacy_agreement)

        // Each span covers the first occurrence of its link text in the tip. For example, in the
        // tip "Read A and B" with link text "A", index is 5 and the span covers positions 5 to 6.
        var index = tipTxt.indexOf(urlText)
        spanTxt.setSpan(ColorClickSpan(gtc(R.color.colorPrimary), false, object : TClickCallBack<View> {
            override fun onClick(view: View?) {
                onClick.invoke(0)
            }
        }), index, (index + urlText.length),
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        // The same index variable is reused to find the privacy link text, searching from the
        // start of the tip.
        index = tipTxt.indexOf(ppText)
        spanTxt.setSpan(ColorClickSpan(gtc(R.color.colorPrimary), false, object : TClickCallBack<View> {
            override fun onClick(view: View?) {
                onClick.invoke(1)
            }
        }), index, (index + ppText.length),
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        return spanTxt
    }

}
