/*
 * Runs the sign-in center screen. createObserver registers three LiveData observers first and only
 * then requests user info and sign-in records, so the first results already have observers. The
 * user-info observer fills in the VIP expiry text. The sign-in-info observer sets the day count,
 * the button state and the grid of reward days. Tapping the button shows a loading overlay and
 * calls setSignIn. A non-null result re-fetches the records and shows a popup, and the overlay is
 * then hidden when those records arrive.
 */
package com.belvalix.shield.functions.main

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.belvalix.shield.R
import com.belvalix.shield.databinding.ActivitySignBinding
import com.belvalix.shield.functions.base.APPVmDbActivity
import com.belvalix.shield.functions.base.TClickCallBack
import com.belvalix.shield.functions.main.adapter.SignAdapter
import com.belvalix.shield.functions.main.vm.SignViewModel
import com.belvalix.shield.functions.models.GlobalUserData
import com.belvalix.shield.functions.popup.SignInPropsPopup
import com.belvalix.shield.functions.utils.AssembleViewClickEffect
import com.belvalix.shield.functions.utils.DateUtils
import com.belvalix.shield.functions.utils.ImmersionBarUtils
import com.belvalix.shield.functions.utils.gtc
import com.belvalix.shield.functions.utils.gtr

class SignActivity : APPVmDbActivity<SignViewModel, ActivitySignBinding>(), TClickCallBack<Int> {

    override fun layoutId(): Int {
        return R.layout.activity_sign
    }

    /**
     * Created on the first sign-in record result, so the grid layout manager is attached only
     * once; later results only replace the list.
     */
    var mAdapter: SignAdapter? = null

    override fun initViews(savedInstanceState: Bundle?) {
        ImmersionBarUtils.autoInit(this, true)

        // The close icon and the sign button both send their taps to this activity's onClick.
        AssembleViewClickEffect(mutableListOf(mDatabind.includeNav.ivClose, mDatabind.tvBtn), true, this)

        mDatabind.includeNav.tvNavTitleName.text = R.string.sign_center.gtr()
        mDatabind.includeNav.clTopLayout.setBackgroundResource(R.color.transparent.gtc())
    }

    override fun createObserver() {
        //用户信息
        mViewModel.userInfoLiveData.observe(this@SignActivity) {
            if (it != null) {
                // The safe call means the shared GlobalUserData copy is only updated when a
                // userInfo holder already exists there.
                GlobalUserData.userInfo?.userinfo = it
                if (it.vipExpireAt.isNullOrEmpty()) {
                    mDatabind.tvAccountExpire.text = R.string.expire.gtr()
                } else {
                    it.vipExpireAt?.let { userInfo ->
                        //将字符串转时间戳
                        val timeStamp = DateUtils.stringToMillis(userInfo)
                        //将时间戳转为yyyy-MM-dd HH:mm
                        val time = DateUtils.millisToString(timeStamp, "yyyy-MM-dd HH:mm")
                        mDatabind.tvAccountExpire.text = time.toString()
                    }
                }
            }
        }


        //签到
        mViewModel.getSignInInfoLiveData.observe(this@SignActivity) {
            // Hidden on every result, null included, because a successful sign-in does not hide
            // the overlay and waits for this re-fetch instead.
            hideCoverLoading()
            if (it != null) {
                // Replaces only the first '#' in the tip; with signinDay 3, "# days" becomes "3
                // days".
                mDatabind.tvSignDays.text = R.string.sign_days_tip.gtr().replaceFirst("#", it.signinDay.toString())
                // When signing in is not allowed, the button turns grey with the hava_sign text;
                // otherwise it is green with the go_sign text.
                if (!it.canSignin) {
                    mDatabind.tvBtn.setBackgroundResource(R.drawable.shape_checkin_grey_popup_gradient_r20)
                    mDatabind.tvBtn.setTextColor(R.color.c_666.gtc())
                    mDatabind.tvBtn.text = R.string.hava_sign.gtr()
                } else {
                    mDatabind.tvBtn.text = R.string.go_sign.gtr()
                    mDatabind.tvBtn.setBackgroundResource(R.drawable.shape_green_gradient_r25)
                    mDatabind.tvBtn.setTextColor(R.color.white.gtc())
                }
            }

            // A null sign list leaves the grid as it is.
            it?.sign?.let { signList ->
                if (mAdapter == null) {
                    mAdapter = SignAdapter()
                    val gridLayoutManager = GridLayoutManager(this@SignActivity, 4)// 几等分
                    gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int { // 其中getSpanSize()的返回值是作为GridLayoutManager.SpanSizeLookup对象当前position的跨度。
                            // With 4 columns, positions 0–3 fill row one, and positions 4 and 5
                            // take one column each while position 6 takes two, so seven items fill
                            // exactly two rows.
                            return if (position == 6) 2 else 1
                        }
                    }
                    mDatabind.rvTable.layoutManager = gridLayoutManager
                    mDatabind.rvTable.adapter = mAdapter
                    mAdapter?.setList(signList)
                } else {
                    mAdapter?.setList(signList)
                }
            }
        }

        //签到
        mViewModel.signInLiveData.observe(this@SignActivity) {
            // A null result hides the overlay; a non-null result keeps it until the re-fetched
            // records arrive.
            if (it == null) {
                hideCoverLoading()
            } else {
                //重新获取签到记录
                mViewModel.getSignInInfo()
                //签到成功弹窗
                val popup = SignInPropsPopup()
                popup.show(this, it)
            }
        }

        //获取用户信息
        mViewModel.getUserInfo()
        //签到记录
        mViewModel.getSignInInfo()
    }

    override fun onClick(v: View?) {
        v?.let {
            // Compares the tapped view's id with the bound views' ids, so any other view is
            // ignored.
            when (it.id) {
                mDatabind.includeNav.ivClose.id -> this@SignActivity.finish()

                mDatabind.tvBtn.id -> {
                    showCoverLoading()
                    mViewModel.setSignIn()
                }
            }
        }
    }

}
