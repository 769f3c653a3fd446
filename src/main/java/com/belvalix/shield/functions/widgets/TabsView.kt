/*
 * Hosts a tab bar inflated from LayoutTabsBinding and tracks which tab is selected by an index
 * from 0 to 4. Every constructor runs initViews, which inflates the layout, sets click handlers on
 * the tab containers and then applies currentTabPosition. A tap stores the tapped tab's index
 * through setSelectTab and only then notifies tabClickListener.
 */
package com.belvalix.shield.functions.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import com.belvalix.shield.databinding.LayoutTabsBinding

/**
 * TabsView
 */
class TabsView : LinearLayout {
    /**
     * Assigned in initViews, which every constructor calls, so it is set before any other member
     * can read it.
     */
    private lateinit var binding: LayoutTabsBinding
    var tabClickListener: OnTabClickListener? = null
    private val layoutArray = mutableListOf<ViewGroup>()
    private val iconsArray = mutableListOf<ImageView>()
    private val titlesArray = mutableListOf<BearTextView>()
    var currentTabPosition = 0

    constructor(context: Context?) : super(context) {
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
    }

    fun initViews() {
        // attachToRoot is true, so the inflated views become children of this LinearLayout.
        binding = LayoutTabsBinding.inflate(LayoutInflater.from(context), this, true)

        layoutArray.addAll(mutableListOf())
        iconsArray.addAll(mutableListOf())
        titlesArray.addAll(mutableListOf())
        layoutArray.forEach {
            it.setOnClickListener { view ->
                val tagInt = view.tag.toString().toInt()
                // Selection is updated before the listener runs, so a listener reading
                // currentTabPosition already sees the tapped tab.
                setSelectTab(tagInt)
                tabClickListener?.onClick(view, tagInt)
            }
        }
        // Applies the starting selection, tab 0 unless currentTabPosition was changed, once the
        // views exist.
        setSelectTab(currentTabPosition)
    }

    fun setSelectTab(tabId: Int) {
        currentTabPosition = tabId
        // All five tabs are reset first so at most one ends up selected; an id outside 0 to 4 is
        // still stored but leaves every tab unselected.
        setCreateUI(false)
        setToolsUI(false)
        setAskUI(false)
        setDrawUI(false)
        setMineUI(false)
        when (tabId) {
            0 -> {
                setCreateUI(true)
            }
            1 -> {
                setToolsUI(true)
            }
            2 -> {
                setAskUI(true)
            }
            3 -> {
                setDrawUI(true)
            }
            4 -> {
                setMineUI(true)
            }
        }

    }

    /**
     * Receives the tapped view and the index parsed from its tag.
     */
    interface OnTabClickListener {
        fun onClick(view: View, tabId: Int)
    }

    private fun setMineUI(choose: Boolean) {
    }

    private fun setDrawUI(choose: Boolean) {
    }

    private fun setAskUI(choose: Boolean) {
    }

    private fun setToolsUI(choose: Boolean) {
    }

    private fun setCreateUI(choose: Boolean) {
    }

}
