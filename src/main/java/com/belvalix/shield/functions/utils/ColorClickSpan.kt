/*
 * A clickable text span that draws in a fixed color, underlined only on request, and forwards
 * clicks to the given callback.
 */
package com.belvalix.shield.functions.utils

import android.os.Build
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.belvalix.shield.functions.base.TClickCallBack

/**
 * 功能描述：
 * 自定义textView ClickSpan
 */
class ColorClickSpan(
    color: Int,
    hasUnderLine:Boolean = false,
    clickListener: TClickCallBack<View>
) : ClickableSpan() {

    private val mColor = color
    private val underLine = hasUnderLine
    private val listener = clickListener

    override fun onClick(widget: View) {
        listener.onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = mColor
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From API 29 the underline takes the text color; older versions keep the platform
            // default.
            ds.underlineColor = ds.color
        }
        ds.isUnderlineText = underLine
    }
}
