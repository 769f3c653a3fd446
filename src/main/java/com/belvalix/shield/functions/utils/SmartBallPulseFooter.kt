/*
 * A refresh footer made of one centred grey TextView whose text follows the noMoreData flag. While
 * the flag is false, the layout's animation callbacks switch the text between dots and empty; once
 * it is true they leave it alone, so the no-more message stays.
 */
package com.belvalix.shield.functions.utils

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import com.belvalix.shield.R
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * Load-more footer: pulsing dots while loading, the no-more text once the list has ended.
 */
class SmartBallPulseFooter(context: Context) : SimpleComponent(context, null, 0), RefreshFooter {

    private val textView = TextView(context)
    private var noMoreText = gtr(R.string.common_no_more_data)
    private var noMoreData = false

    init {
        mSpinnerStyle = SpinnerStyle.Translate
        textView.gravity = Gravity.CENTER
        textView.setTextColor(Color.GRAY)
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, ViewUtil.dp2px(50f)))
    }

    /**
     * A new message shows at once only while the list has ended; otherwise it waits for
     * setNoMoreData(true).
     */
    fun setNoMoreText(text: String) {
        noMoreText = text
        if (noMoreData) textView.text = text
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        if (!noMoreData) textView.text = "● ● ●"
    }

    /**
     * Zero asks for no extra delay before the footer hides.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        if (!noMoreData) textView.text = ""
        return 0
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        this.noMoreData = noMoreData
        textView.text = if (noMoreData) noMoreText else ""
        return true
    }
}
