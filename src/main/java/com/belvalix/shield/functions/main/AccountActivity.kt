/*
 * Runs the account screen: it shows the user's phone, uid and VIP expiry, a list of account
 * actions, and buttons for binding, recharge, copying the uid and logging out. onResume requests
 * user info. That observer updates GlobalUserData and the header views, then requests the action
 * list. The list observer creates the adapter on first use and sends item taps to clickType.
 * clickType maps integer codes to navigation or to confirm popups. A confirmed log-off or log-out
 * shows a cover loader, and the matching LiveData observer hides it before opening login.
 */
package com.belvalix.shield.functions.main

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.github.shadowsocks.Core
import com.belvalix.shield.R
import com.belvalix.shield.databinding.ActivityAccountBinding
import com.belvalix.shield.functions.base.APPVmDbActivity
import com.belvalix.shield.functions.base.TClickCallBack
import com.belvalix.shield.functions.main.adapter.AccountAdapter
import com.belvalix.shield.functions.main.vm.AccountViewModel
import com.belvalix.shield.functions.models.AccountItemInfo
import com.belvalix.shield.functions.models.GlobalUserData
import com.belvalix.shield.functions.popup.ModifyBaseInfoPopup
import com.belvalix.shield.functions.utils.ActivityUtils
import com.belvalix.shield.functions.utils.AssembleViewClickEffect
import com.belvalix.shield.functions.utils.DateUtils
import com.belvalix.shield.functions.utils.DestroyActivityUtil
import com.belvalix.shield.functions.utils.ImmersionBarUtils
import com.belvalix.shield.functions.utils.ReplicatedToast
import com.belvalix.shield.functions.utils.TextTools
import com.belvalix.shield.functions.utils.gtr

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountActivity : APPVmDbActivity<AccountViewModel, ActivityAccountBinding>() ,TClickCallBack<Int>{

    /**
     * Created on the first list emission and reused afterwards, so the item listener is attached
     * only once.
     */
    var mAdapter : AccountAdapter?= null

    override fun layoutId(): Int = R.layout.activity_account


    override fun initViews(savedInstanceState: Bundle?) {
        // Paired with removeActivity in onDestroy, so the registry never keeps a destroyed
        // instance.
        DestroyActivityUtil.getInstance().addActivity(this)
        ImmersionBarUtils.autoInit(this,true)
        // Every view passed here has a matching id branch in onClick below, so a new clickable
        // view needs an entry in both places.
        AssembleViewClickEffect(
            mutableListOf(mDatabind.includeNav.ivClose,mDatabind.tvConfirm,
            mDatabind.llRecharge,mDatabind.tvCopy,mDatabind.includeNav.tvRightBtn
        ),true,this)
        mDatabind.includeNav.tvNavTitleName.text = gtr(R.string.menu_account)
        mDatabind.includeNav.tvRightBtn.text="退出登录"
        // The right nav button is always visible and acts like a confirmed-phone tvConfirm: both
        // go to code 3, log out.
        mDatabind.includeNav.tvRightBtn.visibility=View.VISIBLE
    }


    override fun createObserver() {
        mViewModel.accountLiveData.observe(this){
            it?.let {
                // The first emission builds the adapter and layout manager; later emissions only
                // replace the list.
                if (mAdapter==null){
                    mAdapter=AccountAdapter()
                    mDatabind.rvTable.layoutManager=LinearLayoutManager(this)
                    mDatabind.rvTable.adapter=mAdapter
                    mAdapter?.listener = (object : AccountAdapter.OnAccountItemListener{
                        override fun onClickItem(info: AccountItemInfo, position: Int) {
                            // An item's type goes through the same integer codes as clickType, so
                            // adapter data must use those values.
                            clickType(info.type)
                        }

                    })
                }
                mAdapter?.setList(it)
            }
        }
        mViewModel.userInfoLiveData.observe(this){
            it?.let {
                // The fresh profile is stored only when GlobalUserData.userInfo already exists; if
                // it is null, the onClick branches that read it do nothing.
                GlobalUserData.userInfo?.apply {
                    userinfo = it
                }
                // A null or empty phone counts as unbound, and the same test in onClick decides
                // whether tvConfirm binds (code 0) or logs out (code 3).
                if(it.phone.isNullOrEmpty()){
                    mDatabind.tvUsername.text="未绑定手机号"
                    mDatabind.tvConfirm.text="绑定手机号"
                }
                else{
                    mDatabind.tvUsername.text=it.phone
                    mDatabind.tvConfirm.text=gtr(R.string._logout)
                }
                // The first "#" in the template becomes the uid, for example "UID: #" becomes
                // "UID: 1024".
                mDatabind.tvUid.text = gtr(R.string._uid).replaceFirst("#","${it.uid}",false)
                // Without vipExpireAt the expiry text is left as it was.
                it.vipExpireAt?.let {
                    // The stored string is parsed to millis and reformatted as "yyyy-MM-dd HH:mm",
                    // for example 2024-05-01 09:30.
                    val millis = DateUtils.stringToMillis(it)
                    mDatabind.tvExpireAt.text = gtr(R.string.vip_expire_replace).replaceFirst("#",DateUtils.millisToString(millis,"yyyy-MM-dd HH:mm"),false)
                }
                // The list is re-requested after every profile emission, so each resume refreshes
                // both.
                mViewModel.getList()
            }
        }

        mViewModel.logOffLiveData.observe(this){
            hideCoverLoading()
            ActivityUtils.startLoginActivity(this)
        }
        // After a confirmed log-out, Core.stopService runs first, and the login screen opens only
        // after a 200 ms delay on the main dispatcher.
        mViewModel.setLogOutLiveData.observe(this){
            hideCoverLoading()
            Core.stopService()
            mViewModel.viewModelScope.launch {
                delay(200)
                withContext(Dispatchers.Main){
                    ActivityUtils.startLoginActivity(this@AccountActivity)
                }
            }
        }

    }

    override fun onClick(v: View?) {
        v?.run {
            when(id){
                mDatabind.includeNav.ivClose.id->{
                    finish()
                }
                mDatabind.includeNav.tvRightBtn.id->{
                    clickType(3)
                }
                mDatabind.tvConfirm.id->{
                    // This reads the cached global profile rather than the LiveData value, so it
                    // relies on the update made in the userInfo observer.
                    val username = GlobalUserData.userInfo?.userinfo?.phone
                    if(username.isNullOrEmpty()){
                        clickType(0)
                    }
                    else{
                        clickType(3)
                    }
                }
                mDatabind.llRecharge.id->{
                    // If the cached profile is null the tap is ignored; recharge needs a bound
                    // phone, otherwise a popup offers binding.
                    GlobalUserData.userInfo?.let {
                        if(it.userinfo.phone.isNullOrEmpty()){
                            ModifyBaseInfoPopup.showCustomTip((this@AccountActivity),gtr(R.string._tip),"为保护您的账户安全,请先绑定手机号!", "取消", "绑定"){
                                if (it) {
                                    ActivityUtils.startBindAccountActivity(this@AccountActivity)
                                }
                            }
                        }
                        else{
                            ActivityUtils.startRechargeActivity(this@AccountActivity)
                        }
                    }

                }

                mDatabind.tvCopy.id->{
                    GlobalUserData.userInfo?.userinfo?.apply {
                        // The copied text is the uid prefixed with "pd", for example "pd1024",
                        // unlike the plain uid shown in tvUid.
                        TextTools.copyToClipboard(this@AccountActivity,"pd${uid}")
                        ReplicatedToast.systemToast(gtr(R.string._haveCopy))
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        DestroyActivityUtil.getInstance().removeActivity(this)
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume updates the header after the user returns from the bind,
        // recharge or password screens.
        mViewModel.getUserInfo()
    }

    // 0: bind account, 1: change password, 2: log off account, 3: log out, 4/5: bind USDT
    fun clickType(type: Int) {
        // Codes other than 0 to 5 fall through every branch and do nothing.
        if(type==0){
            ActivityUtils.startBindAccountActivity(this)
        }
        else if(type==1){
            // Code 1 tests username, not phone as the other bind checks do.
            val username =GlobalUserData.userInfo?.userinfo?.username
            if (username.isNullOrEmpty()){
                ModifyBaseInfoPopup.showCustomTip((this),gtr(R.string._tip),gtr(R.string.bind_change_pwd_tip), gtr(R.string.cancel), gtr(R.string._confirm)){
                    if (it) {
                        ActivityUtils.startBindAccountActivity(this)
                    }
                }
            }
            else{
                ActivityUtils.startModifyPasswordActivity(this)
            }

        }

        else if(type==2){
            // The loader is shown only after confirmation; logOffLiveData hides it.
            ModifyBaseInfoPopup.showCustomTip((this),gtr(R.string._tip),gtr(R.string.logoff_tip), gtr(R.string.cancel), gtr(R.string._confirm)){
                if (it) {
                    showCoverLoading()
                    mViewModel.setLogOff()
                }
            }
        }
        else if(type==3){
            ModifyBaseInfoPopup.showCustomTip((this),gtr(R.string._tip),gtr(R.string.log_out_tip), gtr(R.string.cancel), gtr(R.string._confirm)){
                if (it) {
                    showCoverLoading()
                    mViewModel.setLogOut()
                }
            }
        }
        else if(type==4 || type==5){
            // Codes 4 and 5 open the same screen without any bound-phone check.
            startActivity(Intent(this@AccountActivity, BindUsdtActivity::class.java))
        }

    }
}
