/*
 * Shows a full-screen side menu over a blurred snapshot of a background view, fills in its rows,
 * user id and VIP expiry, and passes row taps to an OnMenuClickListener. Each showMenuUI call
 * takes a new snapshot into bmp, builds the FullTranslateWindow only on the first call, and then
 * shows it. The window's onShow blurs bmp into the backdrop and starts the enter animations.
 * onViewClick maps a clicked id to a callback and then calls hide. hide plays the exit animations
 * and hides the window only when the backdrop fade ends. uiBinding stays null until the window's
 * view is created, so hide and hideSign do nothing before then.
 */
package com.belvalix.shield.functions.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.belvalix.shield.R
import com.belvalix.shield.databinding.WindowsMainMenuBinding
import com.belvalix.shield.functions.models.GlobalUserData
import com.belvalix.shield.functions.utils.DataStoreIml
import com.belvalix.shield.functions.utils.DateUtils
import com.belvalix.shield.functions.utils.FastBlurUtil
import com.belvalix.shield.functions.utils.ReplicatedToast
import com.belvalix.shield.functions.utils.TextTools
import com.belvalix.shield.functions.utils.gtr
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * mBgView must already be measured: its measured size sets the snapshot size, and
 * Bitmap.createBitmap throws if the width or height is zero.
 */
class MainMenuWindow(val mContext: Context, val mBgView: View) {

    /**
     * Created on the first showMenuUI call and reused by every later call.
     */
    private var menuUI: FullTranslateWindow? = null

    /**
     * Replaced on every showMenuUI call and read with !! in showEnterAnimas, so the window must
     * not be shown by any path other than showMenuUI.
     */
    private var bmp: Bitmap? = null
    /**
     * Set in onViewCreated, and null until then.
     */
    var uiBinding: WindowsMainMenuBinding? = null

    private var listener: FullTranslateWindow.OnHandleListener? = null
    /**
     * When null, taps on menu rows only close the menu.
     */
    var listenerClick: OnMenuClickListener? = null

    fun showMenuUI() {
        // ARGB_8888 takes four bytes per pixel, so a 1080x2340 view gives a snapshot of about 10
        // MB.
        bmp = Bitmap.createBitmap(mBgView.measuredWidth, mBgView.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp!!)
        // Draws what the view shows right now, so the blurred backdrop matches the screen at the
        // moment the menu opens.
        mBgView.draw(canvas)
        if (menuUI == null) {
            menuUI = FullTranslateWindow(mContext, R.layout.windows_main_menu, object : FullTranslateWindow.OnHandleListener {
                override fun onViewCreated(view: View) {
                    // From here on, hide and hideSign can act on the views.
                    uiBinding = WindowsMainMenuBinding.bind(view)
                    initViews()
                }

                fun initViews() {
                    uiBinding?.apply {
                        // Background taps go through the same dispatcher, where the ll_bg_layout
                        // branch closes the menu.
                        llBgLayout.setOnClickListener { onViewClick(R.id.ll_bg_layout) }

                        tvCopy.setOnClickListener {
                            // Copies the uid with a "pd" prefix, so uid 123 becomes "pd123". When
                            // no uid is known, nothing is copied and no toast appears.
                            GlobalUserData.userInfo?.userinfo?.uid?.let { uid ->
                                TextTools.copyToClipboard(mContext, "pd${uid}")
                                ReplicatedToast.systemToast(gtr(R.string._haveCopy))
                            }
                        }


                        // Only the Home row shows its arrow.
                        includeHome.ivArrow.visibility = View.VISIBLE
                        includeHome.tvTitle.text = gtr(R.string.menu_home)
                        includeHome.ivIcon.setImageResource(R.mipmap.menu_home)

                        includeRecharge.tvTitle.text = gtr(R.string.menu_recharge)
                        includeRecharge.ivIcon.setImageResource(R.mipmap.menu_recharge)

                        includeAccount.tvTitle.text = gtr(R.string.menu_account)
                        includeAccount.ivIcon.setImageResource(R.mipmap.menu_account)

                        includeInvite.tvTitle.text = gtr(R.string.menu_invite)
                        includeInvite.ivIcon.setImageResource(R.mipmap.menu_invite)

                        includeChangeNode.tvTitle.text = gtr(R.string.menu_change_node)
                        includeChangeNode.ivIcon.setImageResource(R.mipmap.menu_change_node)

                        includeMsgNotice.tvTitle.text = gtr(R.string.menu_msg_notice)
                        includeMsgNotice.ivIcon.setImageResource(R.mipmap.menu_msg_notice)

                        includeNavigation.tvTitle.text = gtr(R.string.menu_navigation)
                        includeNavigation.ivIcon.setImageResource(R.mipmap.menu_navigation)
                        // Navigation, invite, sign, customer service and reward rows get a title
                        // and icon but are hidden with GONE. Their ids are still passed to
                        // setClickResId, so making a row visible is enough for its taps to reach
                        // onViewClick.
                        includeNavigation.root.visibility = View.GONE

                        includeInvite.tvTitle.text = gtr(R.string.menu_invite)
                        includeInvite.ivIcon.setImageResource(R.mipmap.menu_invite)
                        includeInvite.root.visibility = View.GONE

                        includeSignId.tvTitle.text = gtr(R.string.menu_sign)
                        includeSignId.ivIcon.setImageResource(R.mipmap.menu_sign)
                        includeSignId.root.visibility = View.GONE

                        includeCustomService.tvTitle.text = gtr(R.string.menu_custom_service)
                        includeCustomService.ivIcon.setImageResource(R.mipmap.menu_service)
                        includeCustomService.root.visibility = View.GONE

                        includeReward.tvTitle.text = gtr(R.string.menu_reward)
                        includeReward.ivIcon.setImageResource(R.mipmap.menu_reward)
                        includeReward.root.visibility = View.GONE

                        includeFeedBack.tvTitle.text = gtr(R.string.menu_feedback)
                        includeFeedBack.ivIcon.setImageResource(R.mipmap.menu_feedback)

                        // Replaces the first "#" in the my_id string with the uid. If that string
                        // were "ID: #" and the uid 42, the text would read "ID: 42". Without a
                        // uid, the text is left as set in the layout.
                        GlobalUserData.userInfo?.userinfo?.uid?.let { uid ->
                            tvMyId.text = gtr(R.string.my_id).replaceFirst("#", "$uid")
                        }

                        val vipExpireAt = GlobalUserData.userInfo?.userinfo?.vipExpireAt
                        // A null or empty expiry hides the whole membership block.
                        if (vipExpireAt.isNullOrEmpty()) {
                            llMembership.visibility = View.GONE
                        } else {
                            llMembership.visibility = View.VISIBLE
                            // Parses the stored expiry string to millis and shows it again to the
                            // minute, for example "2030-01-05 14:30".
                            val last = DateUtils.stringToMillis(GlobalUserData.userInfo?.userinfo?.vipExpireAt)
                            tvMemberTime.text = DateUtils.millisToString(last, "yyyy-MM-dd HH:mm")

                        }
                        // Reads the locally stored message time on the IO dispatcher and falls
                        // back to 0 when none is stored. It then switches to Main before touching
                        // views.
                        GlobalScope.launch(Dispatchers.IO) {
                            val msgLocalTime = DataStoreIml.getLongValue(DataStoreIml.MSG_LATEST_PUBLISH_TIME) ?: 0
                            withContext(Dispatchers.Main) {
                                // The red dot shows only when the latest published time is
                                // strictly newer than the stored one. With a stored 0, any
                                // positive msgLatestTime shows it, and equal times hide it.
                                if (GlobalUserData.msgLatestTime > msgLocalTime) {
                                    includeMsgNotice.vRed.visibility = View.VISIBLE
                                } else {
                                    includeMsgNotice.vRed.visibility = View.GONE
                                }
                            }
                        }
                    }
                }

                override fun onViewClick(id: Int) {
                    uiBinding?.apply {
                        // Every branch ends with hide. Where there is a callback, it runs first,
                        // while the menu is still on screen.
                        when (id) {
                            R.id.ll_bg_layout -> {
                                this@MainMenuWindow.hide()
                            }

                            R.id.includeHome -> {
                                this@MainMenuWindow.hide()
                            }

                            R.id.includeRecharge -> {
                                listenerClick?.onClickRecharge()
                                this@MainMenuWindow.hide()
                            }

                            // The account row and the top header area do the same thing.
                            R.id.includeAccount, R.id.clTopClickLayout -> {
                                listenerClick?.onClickAccount()
                                this@MainMenuWindow.hide()
                            }

                            R.id.includeInvite -> {
                                listenerClick?.onClickInvite()
                                this@MainMenuWindow.hide()
                            }

                            R.id.includeSignId -> {
                                listenerClick?.onClickSign()
                                this@MainMenuWindow.hide()
                            }

                            R.id.includeChangeNode -> {
                                listenerClick?.onClickChangeNode()
                                this@MainMenuWindow.hide()
                            }

                            R.id.includeMsgNotice -> {
                                listenerClick?.onClickMsgNotice()
                                this@MainMenuWindow.hide()
                                // Clears the dot right away. Whether it shows again on a later
                                // initViews depends on the stored MSG_LATEST_PUBLISH_TIME, which
                                // this class only reads.
                                includeMsgNotice.vRed.visibility = View.GONE
                            }

                            R.id.includeNavigation -> {
                                listenerClick?.onClickNavigation()
                                this@MainMenuWindow.hide()
                            }

                            R.id.includeCustomService -> {
                                listenerClick?.onCustomService()
                                this@MainMenuWindow.hide()
                            }

                            R.id.includeFeedBack -> {
                                listenerClick?.onCLickFeedBack()
                                this@MainMenuWindow.hide()
                            }

                            R.id.includeReward -> {
                                listenerClick?.onClickReward()
                                this@MainMenuWindow.hide()
                            }

                            else -> {
                                // Any other registered id, such as includeHome, only closes the
                                // menu.
                                this@MainMenuWindow.hide()
                            }
                        }
                    }

                }

                @SuppressLint("ClickableViewAccessibility")
                fun showEnterAnimas() {
                    uiBinding?.apply {
                        val context = menuUI?.getView()?.context
                        // Needs the snapshot from showMenuUI. The blurred copy of bmp becomes the
                        // backdrop drawable.
                        FastBlurUtil.setScreenWidth(bmp!!.width)
                        val background = BitmapDrawable(mBgView.resources, FastBlurUtil.doBlur(bmp, 0.4f, 60))
                        llBgLayout.background = background
                        // The backdrop fades in while the menu panel slides in from the left.
                        llBgLayout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.alpha_in))
                        clMenuLayout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.trans_left_in))
                    }
                }

                override fun onDismissed() {

                }

                // Runs on every show, so the backdrop is rebuilt from the newest snapshot each
                // time.
                override fun onShow() {
                    showEnterAnimas()
                    checkLoginStatus()
                    listener?.onDismissed()
                }

                fun checkLoginStatus() {

                }
            }).setClickResId(R.id.includeHome, R.id.includeRecharge, R.id.includeAccount, R.id.includeInvite, R.id.includeSignId, R.id.includeChangeNode, R.id.includeMsgNotice, R.id.includeNavigation, R.id.includeCustomService, R.id.clTopClickLayout, R.id.includeReward,R.id.includeFeedBack)

            // The window's own default animations and background are turned off, because this
            // class supplies the blurred backdrop and runs its own enter and exit animations.
            menuUI?.apply {
                this.useDefAnimations = false
                this.bgTransparent = true
            }
        }
        menuUI?.show()


    }

    /**
     * False until showMenuUI has built the window for the first time.
     */
    val isShowing: Boolean
        get() {
            if (menuUI == null) return false
            return menuUI!!.isShowing
        }

    /**
     * Slides the panel out and fades the backdrop. Only when the fade ends are the window hidden
     * and any listener told. If uiBinding is still null, nothing happens, including the window not
     * being hidden.
     */
    fun hide() {
        uiBinding?.apply {
            clMenuLayout.startAnimation(AnimationUtils.loadAnimation(clMenuLayout.context, R.anim.trans_left_out))
            val animation = AnimationUtils.loadAnimation(llBgLayout.context, R.anim.alpha_out)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    // post defers hiding until after the animation callback returns, so the view
                    // is not taken down while the animation is still being handled.
                    llBgLayout.post {
                        menuUI?.hide()
                        listener?.onDismissed()
                    }
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }
            })
            llBgLayout.startAnimation(animation)
        }
    }

    /**
     * Hides the sign row at runtime. It has no effect before the view is created, and initViews
     * already sets this row to GONE.
     */
    fun hideSign() {
        uiBinding?.apply {
            includeSignId.root.visibility = View.GONE
        }
    }


}
