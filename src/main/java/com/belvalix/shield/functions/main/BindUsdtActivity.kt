/*
 * Lets the user enter or change a USDT wallet address and submit it after a confirmation dialog.
 * initViews prefills the field from GlobalUserData when a wallet already exists. onClick shows the
 * dialog and calls setWallet, and createObserver reacts to the view model's boolean result. The
 * cached user info is updated only after a true result arrives.
 */
package com.belvalix.shield.functions.main

import android.os.Bundle
import android.view.View
import com.belvalix.shield.R
import com.belvalix.shield.databinding.ActivityBindUsdtBinding
import com.belvalix.shield.functions.base.APPVmDbActivity
import com.belvalix.shield.functions.base.TClickCallBack
import com.belvalix.shield.functions.main.vm.BindUsdtViewModel
import com.belvalix.shield.functions.models.GlobalUserData
import com.belvalix.shield.functions.popup.ModifyBaseInfoPopup
import com.belvalix.shield.functions.utils.AssembleViewClickEffect
import com.belvalix.shield.functions.utils.ImmersionBarUtils
import com.belvalix.shield.functions.utils.ReplicatedToast
import com.belvalix.shield.functions.utils.gtr

class BindUsdtActivity : APPVmDbActivity<BindUsdtViewModel, ActivityBindUsdtBinding>(),
    TClickCallBack<Int> {
    override fun initViews(savedInstanceState: Bundle?) {
        ImmersionBarUtils.autoInit(this,true)
        AssembleViewClickEffect(
            mutableListOf(
                mDatabind.includeNav.ivClose,
                mDatabind.tvSubmit,
            ), true, this)
        mDatabind.includeNav.tvNavTitleName.text = gtr(R.string.bind_usdt_title)
        mDatabind.includeBindAccount.edText.hint = gtr(R.string.input_usdt_address)
        mDatabind.includeBindAccount.tvTitle.text = gtr(R.string.input_account)
        // With no saved wallet the button shows the plain confirm label. Otherwise it shows the
        // change label, and the field starts with the current address.
        if (GlobalUserData.userInfo?.wallet.isNullOrEmpty()){
            mDatabind.tvSubmit.text = gtr(R.string._confirm)
        }else{
            mDatabind.tvSubmit.text = gtr(R.string.bind_usdt_title1)
            mDatabind.includeBindAccount.edText.setText(GlobalUserData.userInfo?.wallet)
        }

    }

    override fun createObserver() {
        // Any result ends the loading cover. On true the field text becomes the cached wallet and
        // the screen closes; on false the screen stays open for another try.
        mViewModel.setWalletLiveData.observe(this) {
            hideCoverLoading()
            if(it){
                GlobalUserData.userInfo?.wallet = mDatabind.includeBindAccount.edText.text.toString()
                finish()
            }
        }
    }
    override fun onClick(v: View?) {
        when (v?.id) {
            mDatabind.includeNav.ivClose.id -> finish()
            mDatabind.tvSubmit.id -> {
                ModifyBaseInfoPopup.showCustomTip(
                    this@BindUsdtActivity,gtr(R.string._tip),
                    gtr(R.string.bind_change_wallet_address),gtr(R.string.cancel),
                    gtr(R.string._confirm)){
                    // Only the confirm choice goes on. An empty address shows a toast and returns
                    // before any loading or request starts.
                    if (it){
                        if (mDatabind.includeBindAccount.edText.text.toString().isEmpty()){
                            ReplicatedToast.systemToast(gtr(R.string.input_account))
                            return@showCustomTip
                        }
                        showCoverLoading()
                        mViewModel.setWallet(mDatabind.includeBindAccount.edText.text.toString())
                    }
                }
            }

        }
    }

    override fun layoutId(): Int {
       return R.layout.activity_bind_usdt
    }
}
