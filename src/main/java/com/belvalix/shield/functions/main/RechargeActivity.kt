/*
 * Runs the recharge screen: it loads membership packages, lets the user pick a package and a
 * payment method, and creates an order once the agreement box is checked. The package grid and the
 * payment-method list are both fed by the package-list observer. Choices are kept on the view
 * model (selected package, method list, pay style, agreement flag, last order) rather than in the
 * adapters. A created order is handed to Alipay or opened in a browser according to its flag.
 * Every onResume after that queries the order's status, and a paid status shows a confirmation
 * that closes the screen.
 */
package com.belvalix.shield.functions.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Patterns
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvalix.shield.R
import com.belvalix.shield.databinding.ActivityRechargeBinding
import com.belvalix.shield.functions.base.APPVmDbActivity
import com.belvalix.shield.functions.base.TClickCallBack
import com.belvalix.shield.functions.main.adapter.MembershipAdapter
import com.belvalix.shield.functions.main.adapter.RechargeMethodAdapter
import com.belvalix.shield.functions.main.vm.RechargeViewModel
import com.belvalix.shield.functions.models.RechargeMethod
import com.belvalix.shield.functions.models.RechargePackageInfo
import com.belvalix.shield.functions.popup.ModifyBaseInfoPopup
import com.belvalix.shield.functions.utils.AppUtils
import com.belvalix.shield.functions.utils.AssembleViewClickEffect
import com.belvalix.shield.functions.utils.gtr
import com.belvalix.shield.functions.utils.ImmersionBarUtils
import com.belvalix.shield.functions.utils.PayUtil
import com.belvalix.shield.functions.utils.ReplicatedToast
import com.belvalix.shield.functions.utils.ScreenUtil
import com.belvalix.shield.functions.utils.SpaceItemDecoration
import com.belvalix.shield.functions.utils.ViewUtil

class RechargeActivity : APPVmDbActivity<RechargeViewModel, ActivityRechargeBinding>(), TClickCallBack<Int> {

    /**
     * Both adapters are built on the first package-list emission and reused afterwards, so later
     * emissions only replace their data.
     */
    var mAdapter: MembershipAdapter? = null
    var mMethodAdapter: RechargeMethodAdapter? = null

    override fun layoutId(): Int {
        return R.layout.activity_recharge
    }

    override fun initViews(savedInstanceState: Bundle?) {
        ImmersionBarUtils.autoInit(this, true)
        // Registers these views with this activity as the click handler, so onClick below matches
        // them by view id.
        AssembleViewClickEffect(
            mutableListOf(
                mDatabind.includeNav.ivClose,
                mDatabind.tvConfirm,
                mDatabind.llPrivacy,
                mDatabind.tvPrivacy
            ), true, this
        )
        mDatabind.includeNav.tvNavTitleName.text = gtr(R.string.menu_recharge)

        // Without LinkMovementMethod, links inside the privacy text would not respond to taps.
        mDatabind.tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
        mDatabind.tvPrivacy.text = mViewModel.getAppTipPrivacyText()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            mDatabind.includeNav.ivClose.id -> {
                finish()
            }

            mDatabind.llPrivacy.id,mDatabind.tvPrivacy.id->{
                clickAgreement()
            }

            mDatabind.tvConfirm.id->{
                // With the agreement unchecked, the popup's positive answer only checks the box;
                // the user must tap confirm again to create the order.
                if (mViewModel.isAgreement){
                    showCoverLoading()
                    // The loading cover shown here is hidden by the createOrderLiveData observer.
                    mViewModel.setCreateOrder(mViewModel.mPayStyle.toString())
                }else{
                    ModifyBaseInfoPopup.showCustomTip(this,gtr(R.string._tip),gtr(R.string.error_info_tip19),gtr(R.string.cancel),gtr(R.string.app_use_agree)) {
                        if (it){
                            clickAgreement()
                        }
                    }
                }
            }
        }
    }

    override fun createObserver() {
        // 监听套餐列表
        mViewModel.membershipServiceLiveData.observe(this) { list ->
            hideCoverLoading()

            // A null list returns here, after the loading cover is already hidden.
            list ?: return@observe
            // The loop has no break, so if several packages have default_select 1 the last one
            // wins; if none does, the previous selection stays. An empty recharge_method leaves
            // mPayStyle at its old value.
            list.forEach {
                if (it.default_select == 1) {
                    mViewModel.selectedPackageInfo = it
                    mViewModel.mRechargeMethod = it.recharge_method
                    if(it.recharge_method.isNotEmpty()){
                        mViewModel.mPayStyle = it.recharge_method.first().id
                    }
                }
            }

            // 适配器
            if (mAdapter == null) {
                // Each grid column gets half of the screen width minus 45dp. For example, a 1080px
                // screen at density 3 gives 1080 - 135 = 945px, so each cell is about 472px wide.
                val screenWidth = ScreenUtil.getScreenWidth(this) - ViewUtil.dp2px(45f)
                val width = screenWidth / 2
                mAdapter = MembershipAdapter(width)

                mDatabind.rvTable.layoutManager = GridLayoutManager(this, 2)
                mDatabind.rvTable.addItemDecoration(SpaceItemDecoration(15, 15f, 2))
                mDatabind.rvTable.adapter = mAdapter

                // Tapping a package resets the pay style to that package's first method and
                // reloads the method list so it matches the package.
                mAdapter?.listener = (object : MembershipAdapter.OnMembershipItemListener {
                    override fun onClickItem(info: RechargePackageInfo, position: Int) {
                        mViewModel.selectedPackageInfo = info
                        mViewModel.mRechargeMethod = info.recharge_method
                        if (info.recharge_method.isNotEmpty()) {
                            mViewModel.mPayStyle = info.recharge_method.first().id
                        }
                        mMethodAdapter?.setList(mViewModel.mRechargeMethod)
                    }
                })
            }

            mAdapter?.setList(list)
            // 支付方式适配器
            if (mMethodAdapter == null) {
                mMethodAdapter = RechargeMethodAdapter()
                mDatabind.rvPayTable.layoutManager = LinearLayoutManager(this)
                mDatabind.rvPayTable.adapter = mMethodAdapter
                mMethodAdapter?.listener = (object : RechargeMethodAdapter.RechargeMethodItemListener {
                    override fun onClickItem(info: RechargeMethod, position: Int) {
                        mViewModel.mPayStyle = info.id
                    }
                })
            }
            // Runs on every emission, so the method list always shows the methods of the package
            // currently selected on the view model.
            mMethodAdapter?.setList(mViewModel.mRechargeMethod)
        }

        // 创建订单
        mViewModel.createOrderLiveData.observe(this){
            hideCoverLoading()
            // The order is stored before dispatch so that onResume can query its status once the
            // user returns from the external payment page or app.
            mViewModel.mOrderDataInfo = it
            it?.let { data->
                when(data.flag){
                    "alipay"->{
                        PayUtil.startAliPay(this, data.url)
                    }
                    "wxpay"->{
                    }
                    "wt_wxpay","wt_alipay"->{
                        // These flags open the order URL in a browser through openWebSite.
                        openWebSite(data.url)
                    }
                }
            }
        }

        // 查询订单状态
        mViewModel.queryOrderLiveData.observe(this){
            it?.let {
                // Only status 1 is acted on; any other status is ignored, and a later resume
                // queries again.
                if (it.status == 1){//支付完成
                    ModifyBaseInfoPopup.showOneBtnCustomTip(this,gtr(R.string._tip),gtr(R.string.recharge_tip),gtr(R.string._confirm)){
                        finish()
                    }
                }
            }
        }
        showCoverLoading()
        // 获取会员套餐
        mViewModel.getVipPackage()
    }

    override fun onResume() {
        super.onResume()
        // This also runs on the first resume, but mOrderDataInfo stays null until an order is
        // created, so no query is sent then.
        mViewModel.mOrderDataInfo?.let {
            mViewModel.setQueryOrder(it.orderId.toString())
        }
        // Refreshes user info through the shared view model when one exists; the empty callback
        // discards the result.
        AppUtils.commonViewModel?.getUserInfo {}
    }


    fun openWebSite(url: String) {
        // URLs are checked against Patterns.WEB_URL. An invalid URL, no resolving browser and a
        // failed launch each end in a toast instead of a crash.
        if (isValidUrl(url)) {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // The try block still covers a browser that disappears between the resolve check and
            // the launch.
            if (intent.resolveActivity(packageManager) != null) {
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    ReplicatedToast.systemToast(gtr(R.string.not_browser_tip))
                }
            } else {
                ReplicatedToast.systemToast(gtr(R.string.not_browser_tip))
            }
        } else {
            ReplicatedToast.systemToast(gtr(R.string.invalid_url))
        }
    }

    fun isValidUrl(url: String): Boolean {
        val pattern = Patterns.WEB_URL
        return pattern.matcher(url).matches()
    }

    /**
     * The flag lives on the view model and decides whether confirm creates an order; the icon only
     * mirrors that flag.
     */
    fun clickAgreement() {
        if (mViewModel.isAgreement) {
            mViewModel.isAgreement = false
            mDatabind.ivButPrivacy.setImageResource(R.mipmap.quedingkuang)
        } else {
            mViewModel.isAgreement = true
            mDatabind.ivButPrivacy.setImageResource(R.mipmap.quedingkuang1)
        }
    }

}
