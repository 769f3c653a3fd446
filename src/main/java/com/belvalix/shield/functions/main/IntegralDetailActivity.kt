/*
 * Shows a two-page pager of exchange lists, one built from ExchangeTimeListFragment and one from
 * ExchangeMoneyListFragment, with two tab labels above it and a close button in the nav bar. The
 * selected page index is kept in the view model's changeType, and switchChangeUI restyles the tabs
 * from that value alone. Swiping and tapping a tab both write changeType and then call
 * switchChangeUI, so the two inputs stay in step through that one field.
 */
package com.belvalix.shield.functions.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.belvalix.shield.R
import com.belvalix.shield.databinding.ActivityIntegralDetailBinding
import com.belvalix.shield.functions.base.APPVmDbActivity
import com.belvalix.shield.functions.base.TClickCallBack
import com.belvalix.shield.functions.main.adapter.CommonPagerAdapter
import com.belvalix.shield.functions.main.vm.IntegralDetailViewModel
import com.belvalix.shield.functions.utils.AssembleViewClickEffect
import com.belvalix.shield.functions.utils.gtc
import com.belvalix.shield.functions.utils.gtr
import com.belvalix.shield.functions.utils.ImmersionBarUtils

class IntegralDetailActivity : APPVmDbActivity<IntegralDetailViewModel, ActivityIntegralDetailBinding>(), TClickCallBack<Int> {
    override fun layoutId(): Int {
        return R.layout.activity_integral_detail
    }

    override fun initViews(savedInstanceState: Bundle?) {
        ImmersionBarUtils.autoInit(this, true)
        AssembleViewClickEffect(
            mutableListOf(
                mDatabind.includeNav.ivClose,
                mDatabind.tvChangeTime,
                mDatabind.tvChangeMoney
            ), true, this
        )
        mDatabind.includeNav.tvNavTitleName.text = gtr(R.string.integral_detail)
        mDatabind.includeNav.clTopLayout.setBackgroundColor(gtc(R.color.black))

        // The order of these two adds fixes the page indices: the time list is page 0 and the
        // money list is page 1, which are the values onClick and switchChangeUI use.
        mFragment.add(ExchangeTimeListFragment.getInstance())
        mFragment.add(ExchangeMoneyListFragment.getInstance())
        childPagerAdapter = CommonPagerAdapter(supportFragmentManager, mFragment)
        // With two fragments the limit is 2, so the page not on screen always falls inside the
        // retained range and is not rebuilt on each switch.
        mDatabind.vpInnerView.offscreenPageLimit = mFragment.size

        // The listener is registered before the adapter is set. Its position is the page index, so
        // a swipe to page 1 sets changeType to 1 and highlights the money tab.
        mDatabind.vpInnerView.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                mViewModel.changeType = position
                switchChangeUI()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        mDatabind.vpInnerView.adapter = childPagerAdapter
    }

    override fun onClick(view: View?) {
        view?.let {
            when (view.id) {
                mDatabind.includeNav.ivClose.id->{
                    finish()
                }

                mDatabind.tvChangeTime.id -> {
                    mViewModel.changeType = 0
                    switchChangeUI()
                    // When the page actually changes, setCurrentItem also triggers onPageSelected,
                    // which writes the same changeType and restyles again, so the repeat leaves
                    // the same result.
                    mDatabind.vpInnerView.setCurrentItem(0)
                }

                mDatabind.tvChangeMoney.id -> {
                    mViewModel.changeType = 1
                    switchChangeUI()
                    mDatabind.vpInnerView.setCurrentItem(1)
                }

                else -> {

                }
            }
        }
    }

    /**
     * Only changeType 0 highlights the time tab, and any other value, not just 1, highlights the
     * money tab. Both branches set white text, so the selection shows only through the rounded
     * drawable background against a transparent one.
     */
    fun switchChangeUI() {
        when (mViewModel.changeType) {
            0 -> {
                mDatabind.tvChangeTime.setTextColor(gtc(R.color.white))
                mDatabind.tvChangeTime.setBackgroundResource(R.drawable.shape_fe582c_r23)
                mDatabind.tvChangeMoney.setTextColor(gtc(R.color.white))
                mDatabind.tvChangeMoney.setBackgroundColor(gtc(R.color.transparent))
            }

            else -> {
                mDatabind.tvChangeMoney.setTextColor(gtc(R.color.white))
                mDatabind.tvChangeMoney.setBackgroundResource(R.drawable.shape_fe582c_r23)
                mDatabind.tvChangeTime.setTextColor(gtc(R.color.white))
                mDatabind.tvChangeTime.setBackgroundColor(gtc(R.color.transparent))
            }
        }
    }

    /**
     * Filled once in initViews, and this same list is handed to the pager adapter.
     */
    private val mFragment:MutableList<Fragment> = arrayListOf()
    private var childPagerAdapter:CommonPagerAdapter? = null
    override fun createObserver() {

    }
}
