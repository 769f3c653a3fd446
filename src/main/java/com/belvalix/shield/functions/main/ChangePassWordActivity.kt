/*
 * Collects a new password and its confirmation, validates both through the view model, and submits
 * the change. Confirm runs checkData on the two fields before showing the loader and calling
 * modifyPassWord. The view model answers through modifyPassWordLiveData, which hides the loader
 * and, on success, shows a one-button tip whose button closes the screen.
 */
package com.belvalix.shield.functions.main

import android.os.Bundle
import android.view.View
import com.belvalix.shield.R
import com.belvalix.shield.databinding.ActivityChangePasswordBinding
import com.belvalix.shield.functions.base.APPVmDbActivity
import com.belvalix.shield.functions.base.TClickCallBack
import com.belvalix.shield.functions.main.vm.ChangePassWordViewModel
import com.belvalix.shield.functions.popup.ModifyBaseInfoPopup
import com.belvalix.shield.functions.utils.AssembleViewClickEffect
import com.belvalix.shield.functions.utils.ImmersionBarUtils
import com.belvalix.shield.functions.utils.gtr

class ChangePassWordActivity : APPVmDbActivity<ChangePassWordViewModel, ActivityChangePasswordBinding>(),
        TClickCallBack<Int> {
    override fun layoutId(): Int {
        return R.layout.activity_change_password
    }

    override fun initViews(savedInstanceState: Bundle?) {
        ImmersionBarUtils.autoInit(this, true)
        AssembleViewClickEffect(
            mutableListOf(
                mDatabind.includeNav.ivClose,
                mDatabind.tvConfirm,
            ), true, this
        )

        mDatabind.includeNav.tvNavTitleName.text =
            gtr(R.string.change_pwd)

        // Both input rows reuse the same included layout, so the title and hint are set here
        // separately for each.
        mDatabind.includePwd.tvTitle.text =
            gtr(R.string.pwd)
        mDatabind.includePwd.edText.hint =
            gtr(R.string.pwd_hint)

        mDatabind.includeVerifyPwd.tvTitle.text =
            gtr(R.string.verify_pwd)
        mDatabind.includeVerifyPwd.edText.hint =
            gtr(R.string.verify_pwd_hint)

    }

    override fun createObserver() {
        // The loader is hidden on every result, but only a true value shows the tip; on false the
        // screen stays open for another attempt.
        mViewModel.modifyPassWordLiveData.observe(this) {
            hideCoverLoading()
            if (it) {
                //修改密码成功
                ModifyBaseInfoPopup.showOneBtnCustomTip(
                    this,
                    gtr(R.string._tip),
                    gtr(R.string.modify_password_success),
                    gtr(R.string._confirm),
                    block = {
                        finish()
                    })
            }
        }
    }

    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
                mDatabind.includeNav.ivClose.id -> {
                    finish()
                }
                mDatabind.tvConfirm.id -> {
                    // When checkData rejects the input, no loader is shown and no request is made.
                    if (mViewModel.checkData(mDatabind.includePwd.edText.text.toString(),
                            mDatabind.includeVerifyPwd.edText.text.toString())) {
                        showCoverLoading()
                        mViewModel.modifyPassWord(
                            mDatabind.includePwd.edText.text.toString(),
                            mDatabind.includeVerifyPwd.edText.text.toString())
                    }
                }
            }
        }
    }

}
