/*
 * Shows the user's point balance and a list of packages that points can be exchanged for, split
 * into two tabs. The package list is fetched once, when the observers are set up. It is sorted by
 * type into the view model's integral list (type 1) and money list (type 2). changeType picks
 * which of the two lists the shared adapter shows. Tapping a package opens a confirmation popup.
 * Confirming calls setWithDraw. On success, a toast is shown and the user info is fetched again,
 * which refreshes the balance. Money packages first require a non-empty wallet in the global user
 * data, and otherwise offer to open BindUsdtActivity.
 */
package com.belvalix.shield.functions.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvalix.shield.R
import com.belvalix.shield.databinding.ActivityIntegralBinding
import com.belvalix.shield.functions.base.APPVmDbActivity
import com.belvalix.shield.functions.base.TClickCallBack
import com.belvalix.shield.functions.main.adapter.IntegralPackageAdapter
import com.belvalix.shield.functions.main.vm.IntegralViewModel
import com.belvalix.shield.functions.models.GlobalUserData
import com.belvalix.shield.functions.models.WithDrawPackageInfo
import com.belvalix.shield.functions.popup.ModifyBaseInfoPopup
import com.belvalix.shield.functions.utils.AssembleViewClickEffect
import com.belvalix.shield.functions.utils.gtc
import com.belvalix.shield.functions.utils.gtr
import com.belvalix.shield.functions.utils.ImmersionBarUtils
import com.belvalix.shield.functions.utils.ReplicatedToast

class IntegralActivity: APPVmDbActivity<IntegralViewModel, ActivityIntegralBinding>(),
    TClickCallBack<Int>, IntegralPackageAdapter.OnIntegralPackageItemListener {
    override fun layoutId(): Int {
        return R.layout.activity_integral
    }

    /**
     * Shared by both tabs; changeAdapterList swaps which view-model list it displays.
     */
    var mAdapter: IntegralPackageAdapter? = null

    override fun initViews(savedInstanceState: Bundle?) {
        ImmersionBarUtils.autoInit(this, true)
        AssembleViewClickEffect(mutableListOf(
                mDatabind.includeNav.ivClose,
                mDatabind.tvChangeTime,
                mDatabind.tvChangeMoney,
                mDatabind.llIntegralDetail
        ), true, this)

        mDatabind.includeNav.tvNavTitleName.text = gtr(R.string.menu_reward)
        mDatabind.includeNav.clTopLayout.setBackgroundColor(gtc(R.color.transparent))

        mAdapter = IntegralPackageAdapter()
        mDatabind.rvTable.layoutManager = LinearLayoutManager(this)
        mDatabind.rvTable.adapter = mAdapter
        // Routes package taps to onClickItem.
        mAdapter?.listener = this
    }

    override fun createObserver() {
        mViewModel.getWithDrawPackageLiveData.observe(this) {
            if(it != null) {
                // Clearing before refilling keeps repeated fetches from duplicating entries; items
                // whose type is neither 1 nor 2 are dropped.
                mViewModel.integralPackageList.clear()
                mViewModel.moneyPackageList.clear()
                // Type 1 packages go to the integral list, type 2 to the money list
                for (item in it) {
                    if(item.type == 1) {
                        mViewModel.integralPackageList.add(item)
                    }else if(item.type == 2) {
                        mViewModel.moneyPackageList.add(item)
                    }
                }
            }
            // Runs even for a null response, so the current tab is redrawn from whatever the lists
            // still hold.
            changeAdapterList()

        }
        mViewModel.userInfoLiveData.observe(this) {
            if(it != null) {
                // The fresh record is stored only if a global user info object already exists; the
                // balance label is updated either way.
                GlobalUserData.userInfo?.userinfo = it
                mDatabind.tvIntegralCount.text = it.point.toString()
            }
        }

        mViewModel.withDrawPointLiveData.observe(this) {
            // The overlay shown on confirm is hidden for both outcomes; a false result shows
            // nothing further.
            hideCoverLoading()
            if(it) {
                ReplicatedToast.systemToast(gtr(R.string.draw_success))
                mViewModel.getUserInfo()
            }
        }
        // Fetched only here, not on resume, so package changes made elsewhere appear only when the
        // screen is created again.
        mViewModel.getWithDrawPackage()
    }

    override fun onClick(v: View?) {
        v?.let {
            when(it.id) {
                mDatabind.includeNav.ivClose.id -> {
                    finish()
                }
                mDatabind.tvChangeTime.id -> {
                    // 0 selects the integral tab; any other value selects the money tab.
                    mViewModel.changeType = 0
                    switchChangeUI()
                }
                mDatabind.tvChangeMoney.id -> {
                    mViewModel.changeType = 1
                    switchChangeUI()
                }
                mDatabind.llIntegralDetail.id -> {
                    startActivity(Intent(this, IntegralDetailActivity::class.java))
                }
            }
        }
    }

    /**
     * Text stays white on both buttons; only the backgrounds swap between the selected and
     * unselected shapes, and then the list is rebound.
     */
    fun switchChangeUI() {
        if(mViewModel.changeType == 0) {
            mDatabind.tvChangeTime.setTextColor(gtc(R.color.white))
            mDatabind.tvChangeTime.setBackgroundResource(R.drawable.shape_fe582c_r23)
            mDatabind.tvChangeMoney.setTextColor(gtc(R.color.white))
            mDatabind.tvChangeMoney.setBackgroundResource(R.drawable.shape_ffeee6_r25)
        }else {
            mDatabind.tvChangeMoney.setTextColor(gtc(R.color.white))
            mDatabind.tvChangeMoney.setBackgroundResource(R.drawable.shape_fe582c_r23)
            mDatabind.tvChangeTime.setTextColor(gtc(R.color.white))
            mDatabind.tvChangeTime.setBackgroundResource(R.drawable.shape_ffeee6_r25)
        }

        changeAdapterList()
    }

    fun changeAdapterList() {
        if(mViewModel.changeType == 0) {
            mAdapter?.setList(mViewModel.integralPackageList)
        }else {
            mAdapter?.setList(mViewModel.moneyPackageList)
        }
    }

    override fun onResume() {
        super.onResume()
        mViewModel.getUserInfo()
        // The balance is refetched on each resume, for example after returning from the bind or
        // detail screen, and the current tab's list is rebound.
        changeAdapterList()
    }

    override fun onClickItem(info: WithDrawPackageInfo, position: Int) {
        // Only money packages check for a wallet; every other type goes straight to the draw_tip1
        // confirmation.
        if(info.type == 2) {
            val userWallet = GlobalUserData.userInfo?.wallet
            if(userWallet == null || userWallet.isEmpty()) {
                ModifyBaseInfoPopup.showCustomTip(this,
                    gtr(R.string._tip),
                    gtr(R.string.with_draw_error),
                    gtr(R.string.cancel),
                    gtr(R.string.go_bind)) {
                    // The popup passes true for the confirm button (go_bind), which opens the
                    // wallet binding screen.
                    if(it) {
                        startActivity(Intent(this, BindUsdtActivity::class.java))
                    }
                }
            }else {
                ModifyBaseInfoPopup.showCustomTip(this,
                    gtr(R.string._tip),
                    gtr(R.string.draw_tip2).replaceFirst("#", info.point.toString()).replaceFirst("@", info.num.toString()),
                    gtr(R.string.cancel),
                    gtr(R.string._draw)) {
                    if(it) {
                        showCoverLoading()
                        // The package id is sent as a string; the result comes back through
                        // withDrawPointLiveData.
                        mViewModel.setWithDraw(info.id.toString())
                    }
                }
            }
        }else {
            ModifyBaseInfoPopup.showCustomTip(this,
                gtr(R.string._tip),
                gtr(R.string.draw_tip1).replaceFirst("#", info.point.toString()).replaceFirst("@", info.num.toString()),
                gtr(R.string.cancel),
                gtr(R.string._draw)) {
                if(it) {
                    showCoverLoading()
                    mViewModel.setWithDraw(info.id.toString())
                }
            }
        }
    }
}
