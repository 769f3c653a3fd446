/*
 * Shows a list of customer-service entries and acts on a tapped entry according to its type: type
 * 1 opens a web address, type 2 copies the entry's content to the clipboard and shows a toast, and
 * type 3 does both. createObserver registers the observer and then requests the list from the
 * ViewModel. The observer builds the adapter on the first non-null list and reuses it after that.
 * The close icon finishes the activity.
 */
package com.belvalix.shield.functions.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvalix.shield.R
import com.belvalix.shield.databinding.ActivityCustomServiceBinding
import com.belvalix.shield.functions.base.APPVmDbActivity
import com.belvalix.shield.functions.base.TClickCallBack
import com.belvalix.shield.functions.main.adapter.CustomServiceAdapter
import com.belvalix.shield.functions.main.vm.CustomServiceViewModel
import com.belvalix.shield.functions.models.CustomServiceInfo
import com.belvalix.shield.functions.utils.AssembleViewClickEffect
import com.belvalix.shield.functions.utils.ImmersionBarUtils
import com.belvalix.shield.functions.utils.ReplicatedToast
import com.belvalix.shield.functions.utils.TextTools
import com.belvalix.shield.functions.utils.gtr

class CustomServiceActivity : APPVmDbActivity<CustomServiceViewModel, ActivityCustomServiceBinding>(),
    TClickCallBack<Int>, CustomServiceAdapter.OnCustomServiceItemListener {

    /**
     * Stays null until the first non-null list arrives. After that the same adapter is kept and
     * later lists only replace its data.
     */
    @JvmField
    var mAdapter: CustomServiceAdapter? = null
    override fun initViews(savedInstanceState: Bundle?) {
        ImmersionBarUtils.autoInit(this, true)
        // Routes clicks on the close icon to this activity's onClick.
        AssembleViewClickEffect(mutableListOf<View>(mDatabind.includeNav.ivClose), true, this)
        mDatabind.includeNav.tvNavTitleName.text =
            gtr(R.string.menu_custom_service)
    }

    override fun createObserver() {
        mViewModel.getCustomServiceLiveData.observe(this) {

            // A null emission is ignored, so the list keeps whatever it last showed.
            it?.let {
                // The layout manager, adapter and item listener are set only once. Setting the
                // listener routes item taps to onClickItem.
                if (mAdapter == null) {
                    mAdapter = CustomServiceAdapter()
                    mDatabind.rvTable.layoutManager = LinearLayoutManager(this)
                    mDatabind.rvTable.adapter = mAdapter
                    mAdapter?.listener = this
                }
                mAdapter?.setList(it)
            }

        }
        // The request is made after the observer is registered, so its result reaches the block
        // above.
        mViewModel.getCustomServiceList()
    }

    override fun layoutId(): Int {
        return R.layout.activity_custom_service
    }

    override fun onClick(view: View?) {
        view?.let {
            // Only the close icon's id is handled; clicks from any other view do nothing.
            when (view.id) {
                mDatabind.includeNav.ivClose.id -> {
                    finish()
                }
            }

        }
    }

    override fun onClickItem(info: CustomServiceInfo, type: Int) {
        // The action depends on info.type. Any value other than 1, 2 or 3 does nothing.
        when (info.type) {
            1 -> {
                openWebSite(info.content)
            }

            2 -> {
                TextTools.copyToClipboard(this@CustomServiceActivity, info.content)
                ReplicatedToast.systemToast(
                    gtr(
                        R.string._haveCopy
                    )
                )
            }

            // The copy and the toast run even when opening fails, because openWebSite reports its
            // failures with a toast and does not throw for them.
            3 -> {

                openWebSite(info.content)
                TextTools.copyToClipboard(this@CustomServiceActivity, info.content)
                ReplicatedToast.systemToast(
                    gtr(
                        R.string._haveCopy
                    )
                )
            }
        }
    }

    /**
     * 用浏览器打开网址，网址无效或没有浏览器时给出提示
     */
    fun openWebSite(url: String) {
        // Input that fails the pattern gets the invalid_url toast, and no intent is built.
        if (isValidUrl(url)){
            val uri = Uri.parse(if (url.contains("://")) url else "http://$url")
            val websiteIntent = Intent(Intent.ACTION_VIEW, uri)
            // If no activity resolves the intent, a toast is shown instead. The catch still covers
            // startActivity failing after a successful resolve.
            if (websiteIntent.resolveActivity(packageManager) != null) {
                try {
                    startActivity(websiteIntent)
                } catch (e: ActivityNotFoundException) {
                    ReplicatedToast.systemToast(gtr(R.string.not_browser_tip))
                }
            } else {
                ReplicatedToast.systemToast(gtr(R.string.not_browser_tip))
            }
        }else{
            ReplicatedToast.systemToast(gtr(R.string.invalid_url))
        }

    }
    /**
     * matches() needs the whole string to fit Patterns.WEB_URL, so a URL with extra text around
     * it, such as surrounding spaces, is rejected.
     */
    fun isValidUrl(url: String): Boolean {
        val urlPattern = Patterns.WEB_URL
        val matcher = urlPattern.matcher(url)
        return matcher.matches()
    }
}
