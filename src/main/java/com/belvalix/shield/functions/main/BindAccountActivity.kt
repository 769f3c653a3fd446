/*
 * Lets the user bind a phone number by requesting an SMS code and then submitting the number
 * together with that code. onClick routes taps to clickSmsCode or clickBind. Both read the phone
 * field directly and leave validation and the network calls to BindAccountViewModel. The view
 * model holds the resend flag and the countdown timer, so clickSmsCode clears canResendCode before
 * it starts a new countdown. A successful bind stores the number as the login account and closes
 * the screen.
 */
package com.belvalix.shield.functions.main

import android.os.Bundle
import android.view.View
import com.belvalix.shield.R
import com.belvalix.shield.databinding.ActivityBindAccountBinding
import com.belvalix.shield.functions.base.APPVmDbActivity
import com.belvalix.shield.functions.base.TClickCallBack
import com.belvalix.shield.functions.main.vm.BindAccountViewModel
import com.belvalix.shield.functions.utils.AssembleViewClickEffect
import com.belvalix.shield.functions.utils.CommonTimeLooper
import com.belvalix.shield.functions.utils.DataStoreIml
import com.belvalix.shield.functions.utils.ImmersionBarUtils
import com.belvalix.shield.functions.utils.ReplicatedToast
import com.belvalix.shield.functions.utils.gtc
import com.belvalix.shield.functions.utils.gtr
import kotlinx.coroutines.runBlocking

class BindAccountActivity : APPVmDbActivity<BindAccountViewModel, ActivityBindAccountBinding>(),
    TClickCallBack<Int> {
    override fun initViews(savedInstanceState: Bundle?) {
        ImmersionBarUtils.autoInit(this,true)
        // Registers the close, confirm and get-code views so their taps reach onClick, with this
        // activity as the callback.
        AssembleViewClickEffect(
            mutableListOf(
                mDatabind.includeNav.ivClose,
                mDatabind.tvConfirm,
                mDatabind.tvGetSmsCode
            ), true, this
        )
        mDatabind.includeNav.tvNavTitleName.text = "绑定手机号"
    }
    override fun createObserver() {}

    /**
     * Confirm shows the cover loading before validating, and clickBind hides it again when
     * validation fails.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            mDatabind.includeNav.ivClose.id -> finish()
            mDatabind.tvConfirm.id -> {
                showCoverLoading()
                clickBind()
            }
            mDatabind.tvGetSmsCode.id -> clickSmsCode()
        }
    }

    /**
     * A code is requested only when the phone passes checkMobile and no countdown is running, so
     * repeat taps during a countdown do nothing.
     */
    fun clickSmsCode() {
        if (mViewModel.checkMobile(mDatabind.etPhone.text.toString())&&
            mViewModel.canResendCode
        ){
            mViewModel.canResendCode = false
            mDatabind.tvGetSmsCode.setTextColor(gtc(R.color.c_999))
            ReplicatedToast.systemToast(gtr(R.string.code_send_tip))
            mViewModel.timeLooper = CommonTimeLooper(
                mDatabind.tvGetSmsCode,
                mViewModel.maxLessTime,
                object : CommonTimeLooper.OnCountTimeListener {
                    // Each tick shows the remaining seconds, for example "42s". On the final tick
                    // the resend flag, the original label and the primary colour are restored. The
                    // activityValid check skips view updates once the screen is no longer valid.
                    override fun cd(totalCount: Int, finish: Boolean) {
                        if (activityValid()) {
                            mDatabind.tvGetSmsCode.text = "${totalCount}s"
                            if (finish) {
                                mViewModel.canResendCode = true
                                mDatabind.tvGetSmsCode.text = gtr(R.string.get_sms_code)
                                mDatabind.tvGetSmsCode.setTextColor(gtc(R.color.colorPrimary))
                            }
                        }
                    }

                })
            mViewModel.timeLooper?.start()
            mViewModel.getSmsCode(mDatabind.etPhone.text.toString())
        }
    }

    fun clickBind() {
        if (mViewModel.checkMobileOrSmsCode(mDatabind.etPhone.text.toString() ,
                mDatabind.edtSmsCode.text.toString())
        ){
            showCoverLoading()
            mViewModel.bindPhone(
                mDatabind.etPhone.text.toString(), mDatabind.edtSmsCode.text.toString()
            ) {
                hideCoverLoading()
                // Only a non-empty result from bindPhone counts as a successful bind.
                if (activityValid() && it.isNotEmpty()) {
                    // Remember the bound phone number as the login account
                    runBlocking{
                        DataStoreIml.setStringValue(DataStoreIml.loginAccount,
                            mDatabind.etPhone.text.toString())
                    }
                    finish()
                }
            }
        }else{
            hideCoverLoading()
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_bind_account
    }
}
