/*
 * Shows the user's submitted feedback as a list that supports pull-to-refresh and paged load-more.
 * Refresh and first load call getFeedBackList(true), and the result replaces the adapter's list.
 * Load-more calls getFeedBackList(false), and the result is appended to the list. Each observer
 * first stops its own indicator, so the spinner ends even when the result is null. The send button
 * opens PublicFeedBackActivity.
 */
package com.belvalix.shield.functions.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvalix.shield.R
import com.belvalix.shield.databinding.ActivityFeedbackBinding
import com.belvalix.shield.functions.base.APPVmDbActivity
import com.belvalix.shield.functions.base.TClickCallBack
import com.belvalix.shield.functions.main.adapter.FeedBackListAdapter
import com.belvalix.shield.functions.main.vm.FeedBackViewModel
import com.belvalix.shield.functions.utils.AppUtils
import com.belvalix.shield.functions.utils.AssembleViewClickEffect
import com.belvalix.shield.functions.utils.gtr
import com.belvalix.shield.functions.utils.ImmersionBarUtils

class FeedBackActivity: APPVmDbActivity<FeedBackViewModel,ActivityFeedbackBinding>(),TClickCallBack<Int> {

    override fun layoutId(): Int {
        return R.layout.activity_feedback
    }

    /**
     * Built in initViews; refresh results replace its contents and load-more results are appended.
     */
    private var mAdapter: FeedBackListAdapter? = null

    override fun initViews(savedInstanceState: Bundle?) {
        ImmersionBarUtils.autoInit(this, true)
        AssembleViewClickEffect(mutableListOf(
            mDatabind.includeNav.ivClose,
            mDatabind.tvSendFeedBack
        ), true, this)

        mDatabind.includeNav.tvNavTitleName.text = gtr(R.string.menu_feedback)

        mAdapter = FeedBackListAdapter()
        mDatabind.rvTable.layoutManager = LinearLayoutManager(this)
        mDatabind.rvTable.adapter = mAdapter
    }

    override fun createObserver() {
        mViewModel.refreshLiveData.observe(this) {
            // Hiding the overlay and finishing the refresh happen before the null check, so a
            // failed request still clears both; a null list keeps the current rows.
            hideCoverLoading()
            mDatabind.srlLayout.finishRefresh()
            it?.let { data ->
                mAdapter?.setList(data)
            }
        }
        mViewModel.loadMoreLiveData.observe(this) {
            hideCoverLoading()
            mDatabind.srlLayout.finishLoadMore()
            // A missing or empty page means there is nothing more to load
            if (it.isNullOrEmpty()) {
                mDatabind.srlLayout.setNoMoreData(true)
                AppUtils.setSmartLoadMoreText(gtr(R.string.common_no_more_data))
                // Closes the footer at once with no delay and keeps it in the no-more-data state
                // set just above.
                mDatabind.srlLayout.finishLoadMore(0, true, true)
            }
            it?.let { data ->
                mAdapter?.addListData(data)
            }
        }

        mDatabind.srlLayout.setOnRefreshListener {
            // Only a pull-to-refresh shows the full-screen overlay; load-more relies on the footer
            // indicator alone.
            showCoverLoading()
            mViewModel.getFeedBackList(true)
        }
        mDatabind.srlLayout.setOnLoadMoreListener {
            mViewModel.getFeedBackList(false)
        }
        mDatabind.srlLayout.setEnableAutoLoadMore(true)
    }

    override fun onClick(v: View?) {
        v?.let {
            when(it.id) {
                mDatabind.includeNav.ivClose.id -> {
                    finish()
                }
                mDatabind.tvSendFeedBack.id -> {
                    startActivity(Intent(this, PublicFeedBackActivity::class.java))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the first page on every resume, so a new entry sent from PublicFeedBackActivity
        // shows up on return.
        mViewModel.getFeedBackList(true)
    }

}
