/*
 * Signs a user in with a phone number and an SMS code, and login is allowed only after an
 * agreement is accepted. The last successful phone number is read from DataStoreIml at startup to
 * fill the field, and it is written back after a login succeeds. Requesting a code starts a
 * countdown held in the view model and turns canResendCode off until the countdown reports finish
 * or the screen is destroyed. While the soft keyboard is open, the privacy row is hidden.
 */
package com.belvalix.shield.functions.main

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import com.belvalix.shield.R
import com.belvalix.shield.databinding.ActivityLoginBinding
import com.belvalix.shield.functions.base.APPVmDbActivity
import com.belvalix.shield.functions.base.TClickCallBack
import com.belvalix.shield.functions.main.vm.LoginViewModel
import com.belvalix.shield.functions.popup.AgreementBottomPopup
import com.belvalix.shield.functions.utils.ActivityUtils
import com.belvalix.shield.functions.utils.AssembleViewClickEffect
import com.belvalix.shield.functions.utils.CommonTimeLooper
import com.belvalix.shield.functions.utils.DataStoreIml
import com.belvalix.shield.functions.utils.ImmersionBarUtils
import com.belvalix.shield.functions.utils.KeyboardListenerHelper
import com.belvalix.shield.functions.utils.ReplicatedToast
import com.belvalix.shield.functions.utils.gtc
import com.belvalix.shield.functions.utils.gtr
import com.belvalix.shield.functions.utils.setupKeyboardListener
import kotlinx.coroutines.runBlocking

class LoginActivity : APPVmDbActivity<LoginViewModel, ActivityLoginBinding>(), TClickCallBack<Int> {

    override fun layoutId(): Int {
        return R.layout.activity_login
    }

    override fun initViews(savedInstanceState: Bundle?) {
        ImmersionBarUtils.autoInit(this, true)
        AssembleViewClickEffect(mutableListOf(mDatabind.tvConfirm, mDatabind.tvGetSmsCode, mDatabind.tvPrivacy, mDatabind.clButPrivacy), true, this)
        setupKeyboardListeners()
        mDatabind.tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
        mDatabind.tvPrivacy.text = mViewModel.getAppTipPrivacyText()
        // runBlocking waits for the stored value on the calling thread, so the phone field is
        // filled before initViews returns.
        val loginAccount = runBlocking {
            DataStoreIml.getStringValue(DataStoreIml.loginAccount)
        }
        mDatabind.etPhone.setText(loginAccount)
    }

    override fun onClick(view: View?) {
        view?.let {
            when (view.id) {
                mDatabind.tvConfirm.id->{
                    // The loading overlay is shown here and shown again inside clickLogin when the
                    // input is valid. When the input is invalid, clickLogin hides it, so a failed
                    // check clears the overlay.
                    if (mViewModel.checkAgreement()) {
                        showCoverLoading()
                        clickLogin()
                    } else {
                        // Without agreement, the confirm button leads into the agreement flow
                        // instead of logging in.
                        clickAgreement()
                    }
                }

                mDatabind.tvGetSmsCode.id->{
                    clickSmsCode()
                }

                mDatabind.tvPrivacy.id, mDatabind.clButPrivacy.id->{
                    clickAgreement()
                }

                else->{}
            }
        }
    }

    fun clickSmsCode() {
        // Both conditions must hold: checkMobile accepts the number and no countdown is running.
        // Otherwise the tap does nothing.
        if (mViewModel. checkMobile(
                mDatabind.etPhone.text.toString())
            && mViewModel.canResendCode
        ) {
            // The flag is cleared before the countdown starts, so quick repeated taps cannot start
            // a second countdown or send a second request.
            mViewModel.canResendCode = false
            mDatabind.tvGetSmsCode.setTextColor(gtc(R.color.c_999))
            ReplicatedToast.systemToast(gtr(R.string.code_send_tip))
            mViewModel.timeLooper = CommonTimeLooper(
                mDatabind.tvGetSmsCode,
                mViewModel.maxLessTime,
                object : CommonTimeLooper.OnCountTimeListener {
                    override fun cd(seconds: Int, finish: Boolean) {
                        // The countdown can report after the screen is closed, so views are only
                        // touched while the activity is valid. Each tick writes text such as
                        // "42s", and the tick with finish true replaces that text with the
                        // get-code label and restores colorPrimary.
                        if (activityValid()) {
                            mDatabind.tvGetSmsCode.text = "${seconds}s"
                            if (finish) {
                                mViewModel.canResendCode = true
                                mDatabind.tvGetSmsCode.text = gtr(R.string.get_sms_code)
                                mDatabind.tvGetSmsCode.setTextColor(gtc(R.color.colorPrimary))
                            }
                        }
                    }
                },
            )
            mViewModel.timeLooper?.start()
            // The request goes out after the countdown starts and uses the same phone text that
            // checkMobile accepted.
            mViewModel.getSmsCode(mDatabind.etPhone.text.toString())
        }
    }

    fun clickLogin() {
        if (mViewModel.checkMobileOrSmsCode(
                mDatabind.etPhone.text.toString(),
                mDatabind.edtSmsCode.text.toString()
            )
        ) {
            showCoverLoading()
            // The callback hides the loading overlay first. Only a non-empty result while the
            // activity is still valid counts as success: the phone number is saved, the main
            // screen is opened and this one is closed.
            mViewModel.loginByPhoneCode(mDatabind.etPhone.text.toString(), mDatabind.edtSmsCode.text.toString(), block = {
                hideCoverLoading()
                if (activityValid() && it.length > 0) {
                    runBlocking {
                        DataStoreIml.setStringValue(DataStoreIml.loginAccount, mDatabind.etPhone.text.toString())
                    }
                    ActivityUtils.startMainActivity(this@LoginActivity)
                    finish()
                }
            })
        } else {
            hideCoverLoading()
        }
    }

    fun clickAgreement() {
        // Tapping while already agreed unchecks the box directly without the popup. Only going
        // from unchecked to checked needs the popup's answer.
        if (mViewModel.isAgreement) {
            mViewModel.isAgreement = false
            mDatabind.ivButPrivacy.setImageResource(R.mipmap.quedingkuang)
        } else {
            AgreementBottomPopup.instance.show((this)) {
                mViewModel.isAgreement = it
                // The popup's result picks the icon: quedingkuang1 when agreed, quedingkuang
                // otherwise.
                mDatabind.ivButPrivacy.setImageResource(if (mViewModel.isAgreement) R.mipmap.quedingkuang1 else R.mipmap.quedingkuang)
            }
        }
    }


    private var keyboardHelper: KeyboardListenerHelper? = null

    fun setupKeyboardListeners() {
        // The helper is kept in a field so onDestroy can remove its listeners.
        keyboardHelper = setupKeyboardListener(
            this,
            onShow = { keyboardHeight ->
                mDatabind.llPrivacy.visibility = View.GONE
            },
            onHide = {
                mDatabind.llPrivacy.visibility = View.VISIBLE
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // 清理监听器，避免内存泄漏
        keyboardHelper?.removeListeners()
        // The countdown reports to this screen's views, so it ends with it.
        mViewModel.timeLooper?.stop()
        // The flag is restored so that a countdown stopped before its finish tick does not leave
        // code requests blocked.
        mViewModel.canResendCode = true
    }


    override fun createObserver() {

    }
}
