/*
 * Drives the main VPN screen. It binds to the Shadowsocks background service and mirrors the
 * service state in the connect button, the mode cards and an SVGA animation. Card and menu taps
 * are routed to other screens. A connect tap first asks MainViewModel to report the connection for
 * the selected node; only when reportedConnectLiveData delivers true is that node written into
 * Shadowsocks profile 1, made the active profile, and the service started. The field state changes
 * only through changeState, and it decides whether mode and node changes are allowed and whether
 * toggle stops or starts the service.
 */
package com.belvalix.shield.functions.main

import android.content.Intent
import android.os.Bundle
import android.os.RemoteException
import android.view.View
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceDataStore

import com.github.shadowsocks.Core
import com.github.shadowsocks.aidl.IShadowsocksService
import com.github.shadowsocks.aidl.ShadowsocksConnection
import com.github.shadowsocks.aidl.TrafficStats
import com.github.shadowsocks.bg.BaseService
import com.github.shadowsocks.database.Profile
import com.github.shadowsocks.database.ProfileManager
import com.github.shadowsocks.preference.DataStore
import com.github.shadowsocks.preference.OnPreferenceDataStoreChangeListener
import com.github.shadowsocks.utils.DirectBoot
import com.github.shadowsocks.utils.StartService
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.belvalix.shield.R
import com.belvalix.shield.databinding.ActivityMainBinding
import com.belvalix.shield.functions.base.APPVmDbActivity
import com.belvalix.shield.functions.base.TClickCallBack
import com.belvalix.shield.functions.base.http.CommonViewModel
import com.belvalix.shield.functions.main.vm.MainViewModel
import com.belvalix.shield.functions.models.GlobalUserData
import com.belvalix.shield.functions.popup.ModifyBaseInfoPopup
import com.belvalix.shield.functions.popup.NoticePopup
import com.belvalix.shield.functions.popup.RechargePopup
import com.belvalix.shield.functions.popup.SignInPopup
import com.belvalix.shield.functions.popup.SignInPropsPopup
import com.belvalix.shield.functions.utils.ActivityUtils
import com.belvalix.shield.functions.utils.AppUtils
import com.belvalix.shield.functions.utils.AssembleViewClickEffect
import com.belvalix.shield.functions.utils.DataStoreIml
import com.belvalix.shield.functions.utils.DateUtils
import com.belvalix.shield.functions.utils.DestroyActivityUtil
import com.belvalix.shield.functions.utils.ImageUtils
import com.belvalix.shield.functions.utils.ImmersionBarUtils
import com.belvalix.shield.functions.utils.ReplicatedToast
import com.belvalix.shield.functions.utils.gtc
import com.belvalix.shield.functions.utils.gtr
import com.belvalix.shield.functions.widgets.MainMenuWindow
import com.belvalix.shield.functions.widgets.OnMenuClickListener

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.ext.util.toJson

/**
 * Implements the service callback, the preference-change listener, the tap callback for the
 * registered views and the menu window's listener, so all of these events arrive on this activity.
 */
class MainActivity : APPVmDbActivity<MainViewModel, ActivityMainBinding>() ,
    ShadowsocksConnection.Callback,
    OnPreferenceDataStoreChangeListener, TClickCallBack<Int>, OnMenuClickListener {

    /**
     * Optional hook called from changeState with every new service state, after state is stored
     * and before the button is redrawn.
     */
    var stateListener: ((BaseService.State) -> Unit)? = null

    /**
     * Fixed profile id that every connect writes the selected node into; it matches the
     * DataStore.editingId set just before the write.
     */
    private var profileId = 1L

    /**
     * Last known service state; it starts as Idle and is replaced only inside changeState.
     */
    var state: BaseService.State = BaseService.State.Idle

    private val connection = ShadowsocksConnection(true)

    override fun layoutId(): Int = R.layout.activity_main

    /**
     * Launching this StartService contract with null starts the background service on toggle's
     * start path. The result is ignored, so the screen learns the outcome only through
     * stateChanged.
     */
    private val connect = registerForActivityResult(StartService()) {

    }

    override fun initViews(savedInstanceState: Bundle?) {
        DestroyActivityUtil.getInstance().addActivity(this)
        ImmersionBarUtils.autoInit(this, true)
        // Publishes this activity's CommonViewModel through AppUtils, so code such as the sign-in
        // popup callback can reload user info.
        AppUtils.commonViewModel = ViewModelProvider(this).get(CommonViewModel::class.java)

        // Registers tap handling for these views with this activity as the callback, so their taps
        // end in onClick below.
        AssembleViewClickEffect(
            mutableListOf(mDatabind.includeNav.clMenu,mDatabind.clConnectVPN,mDatabind.clSafetyMode,mDatabind.clTopSpeed,
            mDatabind.clNode,mDatabind.llRenew,mDatabind.mtNotice),true,this
        )

        mDatabind.includeNav.ivClose.visibility = View.GONE
        mDatabind.includeNav.ivMenu.visibility = View.VISIBLE
        mDatabind.includeNav.tvNavTitleName.text = gtr(R.string.app_name)

        mDatabind.clNotice.visibility = View.GONE
        // The notice bar is shown only when the user info carries a non-empty notice; a null user
        // info or a null notice keeps it hidden.
        if (GlobalUserData.userInfo?.notice?.isNotEmpty() == true && GlobalUserData.userInfo!!.notice!!.length>0){
            mDatabind.clNotice.visibility = View.VISIBLE
            mDatabind.mtNotice.text = GlobalUserData.userInfo?.notice
        }

        // The connect animation is parsed once per activity instance. Until parsing completes,
        // connectChangeUI skips the animation, and a failed parse leaves it off.
        if (connectEntity == null){
            ImageUtils.playSVGA("connect.svga",object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    connectEntity = videoItem
                }
                override fun onError() {

                }
            })
        }

        // Applies the current mode to the cards and sets mViewModel.route; state is still Idle
        // here, so switchModeUI's early return cannot apply.
        switchModeUI()
    }

    override fun createObserver() {
        // Shows the disconnected look before binding, so the button is correct even if the service
        // never answers.
        changeState(BaseService.State.Idle, animate = false)
        // Binds to the service; onServiceConnected then reports the real state, and later changes
        // arrive through stateChanged.
        connection.connect(this, this)
        // Listens for the serviceMode key so the binding can be rebuilt; the listener is removed
        // in onDestroy.
        DataStore.publicStore.registerChangeListener(this)

        //节点列表返回之后，获取选中节点
        mViewModel.nodeListLiveData.observe(this) {
            // Ends the loading cover started before requestNodeList at the end of this method.
            hideCoverLoading()
            mViewModel.getSelectedNode()
        }

        //绑定节点信息
        mViewModel.selectedNodeLiveData.observe(this) {
            it?.let {node->
                mDatabind.tvNodeName.text = node.name
            }
        }

        //是否上报成功，成功之后启动VPN
        mViewModel.reportedConnectLiveData.observe(this) {
            // Also ends the cover shown by startVPN; a false result leaves the service untouched.
            hideCoverLoading()
            if (it){
                mViewModel.selectedNodeInfo?.let {selectInfo->
                    DataStore.dirty = true
                    DataStore.editingId = 1L
                    // Every node goes into the same profile id. If none exists, a blank Profile is
                    // inserted and read back by that id. In both branches its host, method, port,
                    // password and name are overwritten from the selected node, and its route from
                    // the current mode.
                    val selectId = profileId
                    var shadowSocksCof = ProfileManager.getProfile(selectId)
                    if (ProfileManager.getProfile(selectId) == null) {
                        ProfileManager.createProfile(Profile())
                        shadowSocksCof = ProfileManager.getProfile(selectId)
                        shadowSocksCof?.apply {
                            id = selectId
                            host = selectInfo.ip
                            method = selectInfo.method
                            remotePort = selectInfo.port
                            password = selectInfo.password
                            name = selectInfo.name
                            route = mViewModel.route
                        }
                    } else {
                        shadowSocksCof?.apply {
                            id = selectId
                            host = selectInfo.ip
                            method = selectInfo.method
                            remotePort = selectInfo.port
                            password = selectInfo.password
                            name = selectInfo.name
                            route = mViewModel.route
                        }
                    }

                    shadowSocksCof?.let { profile ->
                        profile.serialize()
                        // Persists the edited profile before it is made active.
                        ProfileManager.updateProfile(profile)
                    }
                    // When this profile is already active and direct boot is enabled, the
                    // direct-boot copy is refreshed as well.
                    if (selectId in Core.activeProfileIds && DataStore.directBootAware) {
                        DirectBoot.update()
                    }

                    // Makes profile 1 the active one; toggle then starts the service as long as
                    // state still cannot stop, which is the case in which startVPN sends the
                    // connect report.
                    Core.switchProfile(selectId)
                    toggle()
                }
            }
        }

        //失败提示
        mViewModel.requestErrorCodeLiveData.observe(this) {
            // Only error code 1017 gets a dialog here, and its confirm button opens the recharge
            // screen; other error codes show nothing from this observer.
            if (it.code == 1017) {
                ModifyBaseInfoPopup.showCustomTip(
                    this,
                    gtr(R.string._tip),
                    it.error,
                    gtr(R.string.cancel),
                    gtr(R.string._confirm)
                ) {
                    if (it) {
                        ActivityUtils.startRechargeActivity(this)
                    }
                }
            }
        }

        //是否显示签到弹出
        mViewModel.getSignInInfoLiveData.observe(this) {
            // The sign-in popup appears only when sign is non-empty and canSignin is true.
            if (it != null && !it.sign.isNullOrEmpty() && it.canSignin) {
                SignInPopup.instance.show(this, it) {
                    // A non-null sign-in result shows the reward popup, reloads user info and then
                    // redraws the expiry label; a null result shows the sign-in error toast.
                    if (it != null) {
                        SignInPropsPopup().show(this, it)
                        AppUtils.commonViewModel?.getUserInfo {
                            vipExTime()
                        }
                    } else {
                        ReplicatedToast.systemToast(gtr(R.string.sign_error))
                    }
                }
            }
        }

        //是否显示 充值的挽留界面
        mViewModel.lunchInfoLiveData.observe(this) {
            // The retain popup needs non-empty content; the notice popup below applies the same
            // test.
            if (it != null && !it.content.isNullOrEmpty()) {
                RechargePopup.showRechargeRetain(this, it)
            }
        }
        //获取公告
        mViewModel.getLunchPopupLiveData.observe(this) {
            if (it != null && !it.content.isNullOrEmpty()) {
                NoticePopup().show(this, it)
            }
        }

        // Four requests start together, but only the node list is covered by the loading view, and
        // its observer chains into getSelectedNode.
        showCoverLoading()
        mViewModel.requestNodeList()
        mViewModel.getSignInInfo()
        mViewModel.getLunchInfo()
        mViewModel.getLunchPopup()
    }

    /**
     * Sets the label to the default expire string, then replaces it with vipExpireAt when present:
     * the value is parsed to millis and reformatted as year-month-day hour:minute.
     */
    fun vipExTime(){
        mDatabind.tvTime.text = gtr(R.string.expire)
        if (GlobalUserData.userInfo?.userinfo?.vipExpireAt !=null) {
            val tmpTime = DateUtils.stringToMillis(GlobalUserData.userInfo!!.userinfo.vipExpireAt!!)
            mDatabind.tvTime.text = DateUtils.millisToString(tmpTime, "yyyy-MM-dd HH:mm")
        }
    }

    private var menuUI: MainMenuWindow? = null

    /**
     * Dispatches by view id for the views registered in initViews; a null view or any other id is
     * ignored.
     */
    override fun onClick(v: View?) {
        v?.let {
            when(it.id){
                //菜单栏
                mDatabind.includeNav.clMenu.id ->{
                    showMenuUI()
                }

                //链接VPN
                mDatabind.clConnectVPN.id -> {
                    // Connecting, like renewing, requires a bound phone: without one, a dialog
                    // offers the bind screen, and a null userInfo does nothing.
                    GlobalUserData.userInfo?.let { info ->
                        if (info.userinfo.phone.isNullOrEmpty()) {
                            ModifyBaseInfoPopup.showCustomTip(
                                this,
                                gtr(R.string._tip),
                                "为保护您的账户安全,请先绑定手机号!",
                                "取消",
                                "绑定"
                            ) {
                                if (it) {
                                    ActivityUtils.startBindAccountActivity(this)
                                }
                            }
                        } else {
                            startVPN()
                        }
                    }
                }

                //安全模式
                mDatabind.clSafetyMode.id -> {
                    // Both mode cards flip the same flag, so tapping either one swaps the mode.
                    // While state can stop, the flag stays unchanged and switchModeUI only shows
                    // the tip.
                    if (!state.canStop) mViewModel.connectMode = !mViewModel.connectMode
                    switchModeUI()
                }

                //顶速模式
                mDatabind.clTopSpeed.id -> {
                    if (!state.canStop) mViewModel.connectMode = !mViewModel.connectMode
                    switchModeUI()
                }

                //续费
                mDatabind.llRenew.id -> {
                    GlobalUserData.userInfo?.let { info ->
                        if (info.userinfo.phone.isNullOrEmpty()) {
                            ModifyBaseInfoPopup.showCustomTip(
                                this,
                                gtr(R.string._tip),
                                "为保护您的账户安全,请先绑定手机号!",
                                "取消",
                                "绑定"
                            ) {
                                if (it) {
                                    ActivityUtils.startBindAccountActivity(this)
                                }
                            }
                        } else {
                            ActivityUtils.startRechargeActivity(this)
                        }
                    }
                }

                //选择节点
                mDatabind.clNode.id -> {
                    // Node changes are refused while the service can stop; otherwise the current
                    // node is passed as JSON to the node picker.
                    if (state.canStop){
                        ReplicatedToast.systemToast(gtr(R.string.connect_switch_mode_tip))
                        return
                    }
                    ActivityUtils.startChangeNodeActivity(this,toJson(mViewModel.selectedNodeInfo))
                }

                //通知栏
                mDatabind.mtNotice.id -> {
                    // Nothing opens when noticeUrl is null.
                    GlobalUserData.userInfo?.noticeUrl?.let { url ->
                        ActivityUtils.startActivityByJumpUrl(this, url)
                    }
                }

            }
        }
    }

    /**
     * Renders the mode cards from connectMode and sets the route used by the next profile write.
     * False selects Top Speed with "bypass-lan"; true selects Safety Mode with "all". The choice
     * is saved under VPN_CONNECT_MODE. While state can stop, it only shows a tip, so neither the
     * route nor the saved value changes.
     */
    fun switchModeUI() {
        if (state.canStop){
            ReplicatedToast.systemToast(gtr(R.string.connect_switch_mode_tip))
            return
        }
        if (!mViewModel.connectMode) {
            mDatabind.ivTopSpeedBg.setImageResource(R.mipmap.mode_seleted)
            mDatabind.tvTopSpeed.setTextColor(gtc(R.color.white))
            mDatabind.ivSafetyModeBg.setImageResource(R.mipmap.mode_bef)
            mDatabind.tvSafetyMode.setTextColor(gtc(R.color.c_aaaaaa))
            mViewModel.route = "bypass-lan"
        } else {
            mDatabind.ivTopSpeedBg.setImageResource(R.mipmap.mode_bef)
            mDatabind.tvTopSpeed.setTextColor(gtc(R.color.c_aaaaaa))
            mDatabind.ivSafetyModeBg.setImageResource(R.mipmap.mode_seleted)
            mDatabind.tvSafetyMode.setTextColor(gtc(R.color.white))
            mViewModel.route = "all"
        }
        DataStoreIml.setBooleanVal(DataStoreIml.VPN_CONNECT_MODE, mViewModel.connectMode)
    }

    /**
     * Parsed connect animation, filled by the SVGAParser callback in initViews; it stays null
     * until that callback runs.
     */
    private var connectEntity :SVGAVideoEntity ?= null
    /**
     * Redraws the connect button from state. While the service can stop, it shows purple with the
     * disconnect text and the running animation; otherwise it shows green with the start text and
     * the animation stopped.
     */
    fun connectChangeUI() {
        if (state.canStop) {
            mDatabind.ivConnectBg.setImageResource(R.mipmap.connect_purple_btn)
            mDatabind.ivConnectStatus.setImageResource(R.mipmap.lock_a_purple)
            mDatabind.tvConnectStatus.setTextColor(gtc(R.color.c_106ec5))
            mDatabind.tvConnectStatus.text = gtr(R.string.disconnect_connect)
            mDatabind.ivLightning.setImageResource(R.mipmap.lightning_yellow)

            // The animation is stopped and cleared, then restarted from a new drawable, on every
            // state change that leaves the service able to stop.
            connectEntity?.let { entity ->
                mDatabind.sivImage.stopAnimation(true)
                mDatabind.sivImage.setImageDrawable(SVGADrawable(entity))
                mDatabind.sivImage.startAnimation()
            }

        } else {
            mDatabind.ivConnectBg.setImageResource(R.mipmap.connect_green_btn)
            mDatabind.ivConnectStatus.setImageResource(R.mipmap.lock_a_green)
            mDatabind.tvConnectStatus.setTextColor(gtc(R.color.c_63ed7a))
            mDatabind.tvConnectStatus.text = gtr(R.string.start_connect)
            mDatabind.ivLightning.setImageResource(R.mipmap.lightning)

            mDatabind.sivImage.stopAnimation(true)
        }
    }

    //开启或断开vpn
    fun startVPN(){
        // The cover stays until the report result arrives for a connect, or for 500 ms after a
        // disconnect. It is removed at once when no node is selected.
        showCoverLoading()
        mViewModel.selectedNodeInfo?.let {
            val selectId =  it.id
            if (state.canStop){
                // Stops the service first, then reports the disconnect after the delay, inside the
                // view model's scope.
                toggle()
                mViewModel.viewModelScope.launch {
                    delay(500)
                    hideCoverLoading()
                    mViewModel.reportedDisConnect(selectId.toString())
                }
            }else{
                // Connect only sends the report here; the reportedConnectLiveData observer writes
                // the profile and starts the service once the report succeeds.
                mViewModel.reportedConnect(selectId.toString())
            }
        } ?: hideCoverLoading()
    }

    //直接配置用户信息
    fun cofSocksEx(){
        // Copies the user name (when present), the uid and the token from GlobalUserData into the
        // private store, plus a fixed mac value. It runs on every onResume, so these keys follow
        // the latest user info; with a null userInfo, only the mac is written.
        GlobalUserData.userInfo?.userinfo?.let {user ->
            user.username?.let {
                DataStore.privateStore.putString("uName", it)
            }
            DataStore.privateStore.putString("uid", user.uid.toString())
        }
        GlobalUserData.userInfo?.token?.let{
            DataStore.privateStore.putString("token", it)
        }
        DataStore.privateStore.putString("mac", "01:02:03:04:05")
    }

    /**
     * Creates the menu window once and reuses it. The sign entry is hidden only when sign-in info
     * has loaded with an empty sign, so before that response arrives the entry stays visible.
     */
    fun showMenuUI() {
        if (menuUI == null) {
            menuUI = MainMenuWindow(this,mDatabind.clLayout)
            menuUI?.listenerClick = this
        }
        menuUI?.showMenuUI()
        (mViewModel.getSignInInfoLiveData.value)?.run {
            if (sign.isNullOrEmpty()){
                menuUI?.hideSign()
            }
        }
    }



    override fun trafficPersisted(profileId: Long) {
    }

    /**
     * 点击个人信息的回调
     */
    override fun onClickAccount() {
        ActivityUtils.startAccountActivity(this)
    }

    /**
     * 点击续费回调
     */
    override fun onClickRecharge() {
        // Same phone-binding check as the renew card in onClick.
        GlobalUserData.userInfo?.let { info ->
            if (info.userinfo.phone.isNullOrEmpty()) {
                ModifyBaseInfoPopup.showCustomTip(
                    this,
                    gtr(R.string._tip),
                    "为保护您的账户安全,请先绑定手机号!",
                    "取消",
                    "绑定"
                ) {
                    if (it) {
                        ActivityUtils.startBindAccountActivity(this)
                    }
                }
            } else {
                ActivityUtils.startRechargeActivity(this)
            }
        }
    }

    /**
     * 点击切换节点
     */
    override fun onClickChangeNode() {
        // Same guard as the node card in onClick: no node change while the service can stop.
        if (state.canStop){
            ReplicatedToast.systemToast(gtr(R.string.connect_switch_mode_tip))
            return
        }
        ActivityUtils.startChangeNodeActivity(this,toJson(mViewModel.selectedNodeInfo))
    }

    /**
     * 点击消息通知的回调
     */
    override fun onClickMsgNotice() {
        // Records the current time as the latest publish time asynchronously, while the notice
        // screen opens at once.
        mViewModel.viewModelScope.launch {
            DataStoreIml.setLongVal(DataStoreIml.MSG_LATEST_PUBLISH_TIME,System.currentTimeMillis())
        }
        ActivityUtils.startMsgNoticeActivity(this)
    }

    /**
     * 点击邀请的回调
     */
    override fun onClickInvite() {
        GlobalUserData.userInfo?.inviteUrl?.let {
            ActivityUtils.startWebActivity(this, it)
        }
    }

    /**
     * 进入签到页面
     */
    override fun onClickSign() {
        startActivity(Intent(this,SignActivity::class.java))
    }

    override fun onClickNavigation() {
        startActivity(Intent(this,NavigationActivity::class.java))
    }

    /**
     * 联系客服
     */
    override fun onCustomService() {
        startActivity(Intent(this,CustomServiceActivity::class.java))
    }

    /**
     * 积分奖励
     */
    override fun onClickReward() {
        startActivity(Intent(this,IntegralActivity::class.java))

    }

    /**
     * 反馈建议
     */
    override fun onCLickFeedBack() {
        startActivity(Intent(this,FeedBackActivity::class.java))
    }

    //---------------------------------netService---------------------------------
    override fun stateChanged(state: BaseService.State, profileName: String?, msg: String?) = changeState(state, msg)

    override fun trafficUpdated(profileId: Long, stats: TrafficStats) {
    }

    /**
     * Single entry point for state changes: an optional message is toasted, state is stored,
     * stateListener is told, and the button is redrawn.
     */
    fun changeState(state: BaseService.State, msg: String? = null, animate: Boolean = true) {
        if (msg != null) Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        this.state = state
        stateListener?.invoke(state)
        connectChangeUI()
    }

    /**
     * Stops the service while it is up or starting; otherwise launches the start contract.
     */
    fun toggle() = if (state.canStop) Core.stopService() else connect.launch(null)

    /**
     * Maps the service's state number to the enum by position; a RemoteException while reading it
     * counts as Idle.
     */
    override fun onServiceConnected(service: IShadowsocksService) = changeState(try {
        BaseService.State.values()[service.state]
    } catch (e: RemoteException) {
        BaseService.State.Idle
    })
    override fun onServiceDisconnected() = changeState(BaseService.State.Idle)
    /**
     * When the service binder dies, the binding is dropped and opened again so that callbacks
     * resume.
     */
    override fun onBinderDied() {
        connection.disconnect(this)
        connection.connect(this, this)
    }

    override fun onPreferenceDataStoreChanged(store: PreferenceDataStore, key: String) {
        // Only a serviceMode change matters here; it rebinds to the service the same way
        // onBinderDied does.
        when (key) {
            "serviceMode" -> {
                connection.disconnect(this)
                connection.connect(this, this)
            }
        }
    }


    override fun onStart() {
        super.onStart()
        // Traffic updates are requested every 500 ms while the screen is visible and turned off
        // with 0 in onStop.
        connection.bandwidthTimeout = 500
    }

    override fun onStop() {
        super.onStop()
        connection.bandwidthTimeout = 0
    }

    override fun onResume() {
        super.onResume()
        // Each resume rewrites the stored credentials and the expiry label, so changes made on
        // other screens show up on return.
        cofSocksEx()
        vipExTime()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Reverses the listener registration and the service binding made in createObserver.
        DataStore.publicStore.unregisterChangeListener(this)
        connection.disconnect(this)
    }
}
