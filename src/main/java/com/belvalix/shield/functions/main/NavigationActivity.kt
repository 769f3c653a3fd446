/*
 * Lists navigation entries from NavigationViewModel and opens an entry's URL in an external app
 * when it is tapped. createObserver attaches to navigateLiveData and then calls getNavigation.
 * Null emissions are skipped entirely, and no loading cover is used. Item clicks reach openWebSite
 * through the adapter's listener. openWebSite gives up with a toast at any of three checks: the
 * URL fails the web-URL pattern, no activity resolves the view intent, or starting that activity
 * throws.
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
import com.belvalix.shield.databinding.ActivityNavigationBinding
import com.belvalix.shield.functions.base.APPVmDbActivity
import com.belvalix.shield.functions.base.TClickCallBack
import com.belvalix.shield.functions.main.adapter.NavAdapter
import com.belvalix.shield.functions.main.vm.NavigationViewModel
import com.belvalix.shield.functions.models.NavgateInfo
import com.belvalix.shield.functions.utils.AssembleViewClickEffect
import com.belvalix.shield.functions.utils.gtr
import com.belvalix.shield.functions.utils.ImmersionBarUtils
import com.belvalix.shield.functions.utils.ReplicatedToast

class NavigationActivity : APPVmDbActivity<NavigationViewModel, ActivityNavigationBinding>(),
    TClickCallBack<Int> {

    override fun layoutId(): Int = R.layout.activity_navigation

    /**
     * Stays null until the first non-null emission and is then kept for the activity's lifetime.
     */
    private var mAdapter: NavAdapter? = null

    override fun initViews(savedInstanceState: Bundle?) {
        ImmersionBarUtils.autoInit(this, true)

        val viewLists: MutableList<View?> =
            mutableListOf(mDatabind.includeNav.ivClose)
        AssembleViewClickEffect(viewLists, true, this)
        mDatabind.includeNav.tvNavTitleName.text = gtr(R.string.navigation)
    }

    override fun createObserver() {
        mViewModel.navigateLiveData.observe(this) {
            it?.let {
                if (mAdapter == null) {
                    mAdapter = NavAdapter()
                    mDatabind.rvTable.layoutManager = LinearLayoutManager(this)
                    mDatabind.rvTable.adapter = mAdapter
                    // The click listener is attached only once, together with the adapter, so
                    // later setList calls keep the same listener.
                    mAdapter?.listener = (object : NavAdapter.NavItemListener {
                        override fun onClickItem(info: NavgateInfo, position: Int) {
                            // Only the entry's url is used here; the position argument is ignored.
                            openWebSite(info.url)
                        }
                    })
                }
                mAdapter?.setList(it)
            }
        }
        mViewModel.getNavigation()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            mDatabind.includeNav.ivClose.id -> {
                finish()
            }
        }
    }

    /**
     * Invalid URLs get the invalid_url toast. Both "no app" outcomes get the same not_browser_tip
     * toast, so the user can't tell them apart.
     */
    private fun openWebSite(url: String) {
        if (isValidUrl(url)) {
            val webpage = Uri.parse(url)
            val openBrowserIntent = Intent(Intent.ACTION_VIEW, webpage)

            // A null result means no installed activity accepts ACTION_VIEW for this URI, so
            // nothing is started.
            if (openBrowserIntent.resolveActivity(packageManager) != null) {
                // Start the browser intent
                try {
                    // The catch covers a start that still fails even though the intent resolved a
                    // moment earlier.
                    startActivity(openBrowserIntent)
                } catch (e: ActivityNotFoundException) {
                    ReplicatedToast.systemToast(gtr(R.string.not_browser_tip))
                }
            } else {
                ReplicatedToast.systemToast(gtr(R.string.not_browser_tip))
            }
        } else {
            ReplicatedToast.systemToast(gtr(R.string.invalid_url))
        }
    }

    private fun isValidUrl(url: String): Boolean {
        // matches() requires the whole string to fit the pattern. Text with a URL buried among
        // other words, such as "see example.com now", is rejected.
        return Patterns.WEB_URL.matcher(url).matches()
    }
}
