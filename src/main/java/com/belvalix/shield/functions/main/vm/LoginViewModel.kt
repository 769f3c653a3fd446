/*
 * Drives a phone-number login screen: it requests SMS codes, logs in with a mobile number and
 * code, checks input locally, and builds the clickable privacy notice. Each network call is
 * launched in viewModelScope, takes its parameters from newParamsMap, runs on io() and delivers
 * results on ui(), and its disposable is registered with addDispose under the endpoint path. A
 * successful login writes the user into GlobalUserData and Config before the caller's block gets
 * "1"; each failure path passes "". isAgreement is set from outside and only read back by
 * checkAgreement.
 */
package com.belvalix.shield.functions.main.vm

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import androidx.lifecycle.viewModelScope
import com.belvalix.shield.R
import com.belvalix.shield.functions.base.ApiBaseViewModel
import com.belvalix.shield.functions.base.Config
import com.belvalix.shield.functions.base.TClickCallBack
import com.belvalix.shield.functions.models.GlobalUserData
import com.belvalix.shield.functions.utils.ActivityUtils
import com.belvalix.shield.functions.utils.AppUtils
import com.belvalix.shield.functions.utils.ColorClickSpan
import com.belvalix.shield.functions.utils.CommonTimeLooper
import com.belvalix.shield.functions.utils.DataStoreIml
import com.belvalix.shield.functions.utils.ReplicatedToast
import com.belvalix.shield.functions.utils.gtc
import com.belvalix.shield.functions.utils.gtr
import kotlinx.coroutines.launch

class LoginViewModel : ApiBaseViewModel() {
    var isAgreement = false
    var timeLooper: CommonTimeLooper? = null
    /**
     * Evaluates to 60.
     */
    val maxLessTime: Int = 1 * 1 * 60
    var canResendCode = true

    fun getSmsCode(mobile: String) {
        viewModelScope.launch {
            val params = newParamsMap()
            params["mobile"] = mobile
            params["action"] = "login"
            // The server's error text is shown only when the response is not a success, but
            // error() receives the status code in both cases.
            val d = serviceApi.getSmsCode(params)
                .subscribeOn(io())
                .observeOn(ui())
                .subscribe({
                    if (it != null) {
                        if (!it.isSuccess) {
                            ReplicatedToast.systemToast(it.responseStatus.error)
                        }
                        error(it.responseStatus.code)
                    }
                }, {
                    // A stream failure is reported with code -1 and the endpoint path, then a
                    // generic network-error toast is shown.
                    errorExceptionInfo(it.message.toString(), -1, "/api/sms.getSmsCode", true)
                    ReplicatedToast.systemToast(gtr(R.string.network_error_tip))
                })
            addDispose("/api/sms.getSmsCode", d)
        }
    }



    /**
     * 手机号验证码登入
     */
    fun loginByPhoneCode(
        mobile: String, verifyCode: String, block: (code: String) -> Unit
    ) {
        viewModelScope.launch {
            val params = newParamsMap()
            params["mobile"] = mobile
            params["verifyCode"] = verifyCode
            // The invite code is optional; it is added only when the stored value is non-null and
            // non-empty, and that check is what lets the !! below hold.
            val inviteCode = DataStoreIml.getStringValue(DataStoreIml.INVITE_CODE)
            if (inviteCode.isNullOrEmpty().not()) {
                params["inviteCode"] = inviteCode!!
            }
            val d = serviceApi.loginBySmsCode(params)
                .subscribeOn(io())
                .observeOn(ui())
                .subscribe({
                    if (it != null) {
                        if (it.isSuccess) {
                            val t = it.data
                            if (t != null) {
                                // The order matters: user info, uid and token are stored and the
                                // cached user refreshed before block("1"), so the callback already
                                // sees the logged-in state.
                                GlobalUserData.userInfo = t
                                Config.uid = t.userinfo.uid
                                // When the response has no token, Config.tk keeps its previous
                                // value.
                                t.token?.let { token -> Config.tk = token }
                                GlobalUserData.refreshSelfUserInfo(t)
                                block("1")
                            }
                        } else {
                            // The caller is told of the failure before any toast; an empty error
                            // string shows no toast.
                            block("")
                            val error = it.responseStatus.error
                            if (error.isNotEmpty()) {
                                ReplicatedToast.systemToast(error)
                            }
                        }
                        // This runs for success and failure alike, but only for a non-null
                        // response; a null response never calls block.
                        error(it.responseStatus.code)
                    }
                }, {
                    errorExceptionInfo(it.message.toString(), -1,
                        "/api/user.loginBySmsCode", true
                    )
                    // On a stream error the caller still gets "", but no toast is shown here.
                    block("")
                })
            addDispose("/api/user.loginBySmsCode", d)
        }
    }

    /**
     * 检查手机号和验证码是否都正确
     */
    fun checkMobileOrSmsCode(mobile: String?, smsCode: String?): Boolean {
        when {
            // Only a minimum length is enforced: a 10-character string fails, while 11 or more
            // characters pass regardless of content.
            mobile.isNullOrEmpty() || (mobile.length < 11) -> {
                ReplicatedToast.systemToast(
                    gtr(R.string.checkMobileTip)
                )
                return false
            }
            // The mobile number is checked first, so at most one toast appears per call.
            smsCode.isNullOrEmpty() || (smsCode.length < 6) -> {
                ReplicatedToast.systemToast(
                    gtr(R.string.checkSmsCodeTip)
                )
                return false
            }
            else -> return true
        }
    }

    /**
     * 只检查手机号是否正确
     */
    fun checkMobile(mobile: String?): Boolean {
        when {
            mobile.isNullOrEmpty() || (mobile.length < 11) -> {
                ReplicatedToast
                    .systemToast(
                        gtr(R.string.checkMobileTip)
                    )
                return false
            }
            else -> return true
        }
    }


    /**
     * 是否选中了隐私协议
     */
    fun checkAgreement(): Boolean {
        return this.isAgreement
    }

    /**
     * 生成隐私提示文案，内部含有点击事件
     */
    fun getAppTipPrivacyText(): SpannableStringBuilder {
        val privacy = gtr(R.string.login_privacy)
        val spanBu = SpannableStringBuilder(privacy)
        val userAgreement = gtr(R.string.user_agreement)
        val privacyAgreement = gtr(R.string.privacy_agreement)
        val userColor = gtc(R.color.colorPrimary)

        // indexOf gives the start of the phrase inside the notice; the span covers [start, start +
        // length), e.g. start 5 and length 4 covers characters 5 to 8.
        privacy.indexOf(userAgreement).let {
            val userCallBack = object : TClickCallBack<View> {
                override fun onClick(t: View?) {
                    ActivityUtils.startWebActivity(
                        AppUtils.getApp().applicationContext,
                        Config.baseH5Url() + "agreement.html", null,
                        "用户协议"
                    )
                }
            }
            val colorClickSpan1 = ColorClickSpan(userColor, false, userCallBack)
            // SPAN_INCLUSIVE_EXCLUSIVE makes text inserted at the span's start take the span,
            // while text inserted at its end does not.
            spanBu.setSpan(
                colorClickSpan1,
                it,
                it + userAgreement.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        privacy.indexOf(privacyAgreement).let {
            val privacyCallBack = object : TClickCallBack<View> {
                override fun onClick(t: View?) {
                    // The page URL is agreement-independent except for the file name appended to
                    // Config.baseH5Url(), and the application context is used to start it.
                    ActivityUtils.startWebActivity(
                        AppUtils.getApp().applicationContext,
                        Config.baseH5Url() + "privacy.html", null,
                        "隐私协议"
                    )
                }
            }
            // Both links use the same colorPrimary color taken once above.
            val colorClickSpan = ColorClickSpan(userColor, false, privacyCallBack)
            spanBu.setSpan(
                colorClickSpan,
                it,
                it + privacyAgreement.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        return spanBu
    }


}
