/*
 * Shows a screen listing messages fetched by MsgNoticeViewModel, with a close button in the
 * navigation bar. initViews sets up the status bar, routes the close icon's clicks back to this
 * activity's onClick and sets the title. createObserver registers the msgLiveData observer first
 * and only then shows the loading cover and calls getMsg. Each emission hides the cover and fills
 * the list.
 */
package com.belvalix.shield.functions.main

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvalix.shield.R
import com.belvalix.shield.databinding.ActivityMsgNoticeBinding
import com.belvalix.shield.functions.base.APPVmDbActivity
import com.belvalix.shield.functions.base.TClickCallBack
import com.belvalix.shield.functions.main.adapter.MsgAdapter
import com.belvalix.shield.functions.main.vm.MsgNoticeViewModel
import com.belvalix.shield.functions.utils.AssembleViewClickEffect
import com.belvalix.shield.functions.utils.gtr
import com.belvalix.shield.functions.utils.ImmersionBarUtils

class MsgNoticeActivity : APPVmDbActivity<MsgNoticeViewModel, ActivityMsgNoticeBinding>(),
    TClickCallBack<Int> {

    override fun layoutId(): Int = R.layout.activity_msg_notice

    var mAdapter: MsgAdapter? = null

    override fun initViews(savedInstanceState: Bundle?) {
        ImmersionBarUtils.autoInit(this, true)

        val viewLists: MutableList<View?> =
            mutableListOf(mDatabind.includeNav.ivClose)
        AssembleViewClickEffect(viewLists, true, this)
        mDatabind.includeNav.tvNavTitleName.text = gtr(R.string.menu_msg_notice)
    }

    override fun createObserver() {
        mViewModel.msgLiveData.observe(this) {
            hideCoverLoading()
            // The adapter and its layout manager are built only on the first emission; later
            // emissions reuse the same adapter and just swap its data.
            if (mAdapter == null) {
                mAdapter = MsgAdapter()
                mDatabind.rvTable.layoutManager = LinearLayoutManager(this)
                mDatabind.rvTable.adapter = mAdapter

            }
            // A null emission still hides the loading cover but leaves whatever list is already
            // shown untouched.
            it?.let {
                mAdapter?.setList(it)
            }
        }
        // This runs after the observer is attached, so the cover shown here is hidden by the
        // observer's first emission.
        showCoverLoading()
        mViewModel.getMsg()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            mDatabind.includeNav.ivClose.id -> {
                finish()
            }
        }
    }
}
