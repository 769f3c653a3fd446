/*
 * Shows a paged list of point detail records, with refresh and load-more handled by one layout.
 * Refresh results replace the ExchangeIntegralAdapter's data and switch between the list and the
 * empty view. A load-more page is appended, and a null or empty page marks the end of paging. Both
 * gestures call getPointDetailLiveData with true for refresh and false for the next page. The
 * initial load is started from createObserver.
 */
package com.belvalix.shield.functions.main

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvalix.shield.R
import com.belvalix.shield.databinding.FragmentExchangeTimeBinding
import com.belvalix.shield.functions.base.APPVmDbFragment
import com.belvalix.shield.functions.main.adapter.ExchangeIntegralAdapter
import com.belvalix.shield.functions.main.vm.ExchangeTimeListViewModel
import com.belvalix.shield.functions.utils.AppUtils
import com.belvalix.shield.functions.utils.gtc
import com.belvalix.shield.functions.utils.gtr

class ExchangeTimeListFragment :
    APPVmDbFragment<ExchangeTimeListViewModel, FragmentExchangeTimeBinding>() {

    /**
     * Assigned in initView. Until then the observers' safe calls skip their adapter updates.
     */
    var mAdapter: ExchangeIntegralAdapter?=null

    companion object {
        fun getInstance(): ExchangeTimeListFragment {
            val fragment =
                ExchangeTimeListFragment()
            // The bundle carries no values.
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun layoutId(): Int = R.layout.fragment_exchange_time

    override fun initView(savedInstanceState: Bundle?) {

        mAdapter = ExchangeIntegralAdapter()
        mDatabind.rvTab.layoutManager =
            LinearLayoutManager(requireContext())
        mDatabind.rvTab.adapter = mAdapter
        mDatabind.includeEmpty.tvTip.setTextColor(gtc(R.color.white))

    }

    /**
     * Left empty because loading already starts in createObserver.
     */
    override fun lazyLoadData() {}

    override fun createObserver() {
        mViewModel.refreshLiveData.observe(this) {
            hideCoverLoading()
            // 关闭下拉刷新
            mDatabind.srlLayout.finishRefresh()
            // 强制刷新重置列表状态
            it?.let {
                mAdapter?.setList(it)
            }
            // When the result is null, the adapter keeps its old rows but the list is hidden
            // behind the empty view.
            if (it == null || it.isEmpty()){
                mDatabind.includeEmpty.root.visibility = View.VISIBLE
                mDatabind.rvTab.visibility = View.GONE
            }else{
                mDatabind.includeEmpty.root.visibility = View.GONE
                mDatabind.rvTab.visibility = View.VISIBLE
            }

        }
        mViewModel.loadMoreLiveData.observe(this) {
            hideCoverLoading()
            mDatabind.srlLayout.finishLoadMore()
            // End of data: the layout stops offering load-more, and finishLoadMore(0, true, true)
            // closes the footer immediately as a successful load with nothing more to load.
            if (it == null || it.isEmpty()){
                mDatabind.srlLayout.setNoMoreData(true)
                AppUtils.setSmartLoadMoreText(gtr(R.string.common_no_more_data))
                mDatabind.srlLayout.finishLoadMore(0, true, true) // 完成加载并标记没有更多数据
            }
            // Rows are appended after any end-of-data marking, so a last non-empty page is still
            // shown.
            it?.let {
                mAdapter?.addListData(it)
            }


        }
        // A manual refresh shows the cover loading, which the refresh observer hides when results
        // arrive.
        mDatabind.srlLayout.setOnRefreshListener {
            showCoverLoading()
            mViewModel.getPointDetailLiveData(true)
        }
        mDatabind.srlLayout.setOnLoadMoreListener {
            mViewModel.getPointDetailLiveData(false)
        }
        // Scrolling to the bottom starts load-more without a pull gesture.
        mDatabind.srlLayout.setEnableAutoLoadMore(true)

        // The first page is requested with true, so it replaces the list and decides whether the
        // empty view shows.
        mViewModel.getPointDetailLiveData(true)
    }

}
