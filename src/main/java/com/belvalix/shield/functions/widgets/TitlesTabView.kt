/*
 * Shows a horizontally scrolling strip of text titles in a RecyclerView and marks one selected
 * position with its own colour, text size, bold style and an underline drawable. Callers set
 * styling through baseInfo, selectFakeMedium and the public fields, supply titles with showTitles
 * and move the selection with setSelectPosition. Only showTitles, setSelectPosition and a tap call
 * refreshAll. ItemsAdapter reads the outer view's state on every bind, so a style change made
 * after showTitles shows only on the next refresh. A tap updates selectPosition, refreshes, then
 * calls selectListener.
 */
package com.belvalix.shield.functions.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belvalix.shield.R
import com.belvalix.shield.functions.utils.ViewUtil

import me.hgj.jetpackmvvm.ext.util.dp2px

class TitlesTabView : FrameLayout {
    private lateinit var horizontalView: RecyclerView
    var selectListener: OnItemSelectListener? = null
    private lateinit var titlesList: MutableList<String>
    private lateinit var mAdapter: ItemsAdapter
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Compared with each adapter position during binding and never bounds-checked, so a value past
     * the last title highlights no row.
     */
    private var selectPosition = 0
    /**
     * Read only when avgItems is true: true gives the underline a fixed defLineWidth in dp, false
     * gives it the measured width of the title text.
     */
    var defShowLineWidth = true
    var defLineWidth = 25
    private var selectItemColor = 0
    private var normalItemColor = 0
    /**
     * Sizes are applied with COMPLEX_UNIT_DIP, so they are dp values, not sp.
     */
    private var selectItemSize = 0
    private var normalItemSize = 0
    /**
     * In dp; applied to the underline's top margin on every bind.
     */
    var lineTopMargin = 0
    /**
     * Holds a drawable resource id, not a colour int, because it is passed to
     * setBackgroundResource.
     */
    var lineColorBg = 0
    /**
     * When true, each row is screen width divided by title count, e.g. a 1080 px screen with 4
     * titles gives rows 270 px wide.
     */
    var avgItems = false

    /**
     * When true, the selected title uses fake bold on a normal typeface instead of a bold
     * typeface.
     */
    private var isFakeMediumStyle = false

    /**
     * constructor
     *
     * @param context context
     */
    constructor(context: Context) : super(context) {
        initViews()
    }

    /**
     * constructor
     *
     * @param context context
     * @param attrs attrs
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    /**
     * constructor
     *
     * @param context context
     * @param attrs attrs
     * @param defStyleAttr defStyleAttr
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
    }

    fun initViews() {
        // Defaults that stay in effect until baseInfo replaces them.
        selectItemSize = 20
        normalItemSize = 20
        selectItemColor = Color.parseColor("#FF111111")
        normalItemColor = Color.parseColor("#FF555555")
        lineColorBg = R.drawable.shape_main_r1p5
        titlesList = ArrayList()
        mAdapter = ItemsAdapter()
        layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        horizontalView = RecyclerView(context)
        horizontalView.layoutManager = layoutManager
        // The list is built in code rather than inflated and fills this frame in both directions.
        addView(horizontalView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        horizontalView.adapter = mAdapter
    }

    /**
     * @param selectItemColor 选中颜色
     * @param selectItemSize 选中文字大小
     * @param normalItemColor 普通颜色
     * @param normalItemSize 普通文字大小
     * @return TitlesTabView
     */
    @JvmOverloads
    fun baseInfo(
        selectItemColor: Int, selectItemSize: Int, normalItemColor: Int, normalItemSize: Int
    ): TitlesTabView {
        // Only stores values and returns this for chaining; nothing is redrawn, so call it before
        // showTitles or follow it with refreshAll.
        this.selectItemColor = selectItemColor
        this.selectItemSize = selectItemSize
        this.normalItemColor = normalItemColor
        this.normalItemSize = normalItemSize
        return this
    }

    fun selectFakeMedium(isFakeMediumStyle: Boolean) {
        // Not redrawn here; it applies from the next bind.
        this.isFakeMediumStyle = isFakeMediumStyle
    }

    /**
     * @param titles 标题集合
     */
    fun showTitles(titles: List<String>) {
        // Titles are copied into the internal list, so later changes to the caller's list do not
        // reach the rows; an empty list leaves the strip empty.
        titlesList.clear()
        if (titles.isNotEmpty()) {
            titlesList.addAll(titles)
        }
        refreshAll()
    }

    /**
     * @param selectPosition position
     */
    fun setSelectPosition(selectPosition: Int) {
        // Only restyles rows through a full rebind; it does not scroll the selected row into view.
        this.selectPosition = selectPosition
        refreshAll()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshAll() {
        // A selection change restyles both the old and the new row, so every row is rebound
        // instead of tracking the two positions.
        mAdapter.notifyDataSetChanged()
    }

    /**
     * ItemsAdapter
     */
    inner class ItemsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): RecyclerView.ViewHolder {
            // The row layout must contain tvTabName and vLine, which onBindViewHolder looks up by
            // id.
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_titles_tab, parent, false)
            return Holder(view)
        }

        override fun getItemCount(): Int {
            return titlesList.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // onCreateViewHolder only ever returns Holder, so this cast holds.
            val holder = holder as Holder
            val itemData = titlesList[position]
            // Holder caches no child views, so both are looked up again on each bind.
            val tvTabName = holder.itemView.findViewById<TextView>(R.id.tvTabName)
            val vLine = holder.itemView.findViewById<View>(R.id.vLine)
            tvTabName.text = itemData
            var layoutParams: ViewGroup.LayoutParams? = vLine.layoutParams
            // The top margin is applied only when the underline's params support margins.
            if (layoutParams != null) {
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    layoutParams.topMargin =
                        this@TitlesTabView.dp2px(lineTopMargin)
                    vLine.layoutParams = layoutParams
                }
            }
            if (avgItems) {
                layoutParams = holder.itemView.layoutParams
                if (layoutParams != null) {
                    if (layoutParams is ViewGroup.MarginLayoutParams) {
                        layoutParams.marginEnd = 0
                        // Splits the full screen width, not this view's width, by integer
                        // division; binding happens only for existing positions, so the size is
                        // never zero here.
                        layoutParams.width = ViewUtil.getScreenWidth() / titlesList.size
                        holder.itemView.layoutParams = layoutParams
                    }
                }
                layoutParams = vLine.layoutParams
                if (layoutParams != null) {
                    if (defShowLineWidth) {
                        layoutParams.width = this@TitlesTabView.dp2px(defLineWidth)
                    } else {
                        layoutParams.width =
                            tvTabName.paint.measureText(itemData).toInt()
                    }
                    vLine.layoutParams = layoutParams
                }
            }
            // Recycled rows may carry another row's styling, so both branches set colour, size,
            // typeface and fake bold.
            if (selectPosition == position) {
                vLine.setBackgroundResource(lineColorBg)
                tvTabName.setTextColor(selectItemColor)
                tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, selectItemSize.toFloat())
                if (isFakeMediumStyle) {
                    // Resetting to a normal face first leaves fake bold as the only emphasis.
                    tvTabName.setTypeface(
                        Typeface.create(tvTabName.typeface, Typeface.NORMAL),
                        0
                    ) //even if that's already Typeface.NORMAL
                    tvTabName.paint.setFakeBoldText(true)
                } else {
                    tvTabName.setTypeface(tvTabName.typeface, Typeface.BOLD)
                }
            } else {
                vLine.setBackgroundColor(Color.TRANSPARENT)
                tvTabName.setTextColor(normalItemColor)
                tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, normalItemSize.toFloat())
                // Clears both kinds of emphasis a previously selected row could have kept.
                tvTabName.setTypeface(Typeface.create(tvTabName.typeface, Typeface.NORMAL), 0)
                tvTabName.paint.setFakeBoldText(false)
            }
            // The tag carries the bound position and is read back when the row is tapped.
            holder.itemView.tag = position
            holder.itemView.setOnClickListener {
                // The selection comes from the tag, while the listener gets the title and position
                // captured when this row was bound.
                selectPosition = it.tag.toString().toInt()
                refreshAll()
                selectListener?.onItemSelect(itemData, position)
            }
        }

        /**
         * Holder
         */
        inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }

    /**
     * OnItemSelectListener
     */
    interface OnItemSelectListener {
        /**
         * @param title title
         * @param position position
         */
        fun onItemSelect(title: String, position: Int)
    }
}
