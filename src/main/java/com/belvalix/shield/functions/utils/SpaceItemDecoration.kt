package com.belvalix.shield.functions.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid spacing in dp: [space] around and between the columns, [rowSpace] below each row and above
 * the first.
 */
class SpaceItemDecoration(space: Int, rowSpace: Float, private val spanCount: Int) :
    RecyclerView.ItemDecoration() {

    private val spacePx = ViewUtil.dp2px(space.toFloat())
    private val rowSpacePx = ViewUtil.dp2px(rowSpace)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        val column = position % spanCount
        outRect.left = spacePx - column * spacePx / spanCount
        outRect.right = (column + 1) * spacePx / spanCount
        if (position < spanCount) outRect.top = rowSpacePx
        outRect.bottom = rowSpacePx
    }
}
