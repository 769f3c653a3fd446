/*
 * Shows a paged list of withdrawal detail records with pull-to-refresh and load-more. Refresh
 * results replace the adapter's list and switch between the list and the empty view. Load-more
 * results are appended, and a null or empty page marks the end of paging. Both gestures call
 * getWithDrawDetailLiveData, passing true for refresh and false for the next page. createObserver
 * also starts the first load with true.
 */
package com.belvalix.shield.functions.main

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvalix.shield.R
import com.belvalix.shield.databinding.FragmentExchangeMoneyBinding
import com.belvalix.shield.functions.base.APPVmDbFragment
import com.belvalix.shield.functions.main.adapter.ExchangeMoneyAdapter
import com.belvalix.shield.functions.main.vm.ExchangeMoneyListViewModel
import com.belvalix.shield.functions.utils.AppUtils
import com.belvalix.shield.functions.utils.gtc
import com.belvalix.shield.functions.utils.gtr

class ExchangeMoneyListFragment :
    APPVmDbFragment<ExchangeMoneyListViewModel, FragmentExchangeMoneyBinding>() {

    /**
     * Created in initView. The observers use safe calls, so while it is null their adapter updates
     * are skipped.
     */
    var mAdapter: ExchangeMoneyAdapter?=null

    companion object {
        /**
         * The arguments bundle is empty; the fragment takes no parameters.
         */
        fun getInstance(): ExchangeMoneyListFragment {
            val fragment =
                ExchangeMoneyListFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun layoutId(): Int = R.layout.fragment_exchange_money

    override fun initView(savedInstanceState: Bundle?) {

        mAdapter = ExchangeMoneyAdapter()
        mDatabind.rvTab.layoutManager =
            LinearLayoutManager(requireContext())
        mDatabind.rvTab.adapter = mAdapter
        mDatabind.includeEmpty.tvTip.setTextColor(gtc(R.color.white))

    }

    /**
     * Nothing is deferred here; the first load is started at the end of createObserver.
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
            // On a null result setList is skipped, but the list is still hidden and the empty view
            // shown.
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
            // A null or empty page ends paging. finishLoadMore(0, true, true) closes the footer
            // with no delay, as a success, and with no more data to load.
            if (it == null || it.isEmpty()){
                mDatabind.srlLayout.setNoMoreData(true)
                AppUtils.setSmartLoadMoreText(gtr(R.string.common_no_more_data))
                mDatabind.srlLayout.finishLoadMore(0, true, true) // 完成加载并标记没有更多数据
            }
            // An empty page is still passed to addListData; a null page is not.
            it?.let {
                mAdapter?.addListData(it)
            }


        }
        // Only refresh shows the cover loading. Load-more relies on the footer, although its
        // observer also calls hideCoverLoading.
        mDatabind.srlLayout.setOnRefreshListener {
            showCoverLoading()
            mViewModel.getWithDrawDetailLiveData(true)
        }
        mDatabind.srlLayout.setOnLoadMoreListener {
            mViewModel.getWithDrawDetailLiveData(false)
        }
        // Load-more also starts on its own when the list is scrolled to the bottom.
        mDatabind.srlLayout.setEnableAutoLoadMore(true)

        // The first load runs without the cover loading, and its result arrives through
        // refreshLiveData's observer.
        mViewModel.getWithDrawDetailLiveData(true)
    }

}
