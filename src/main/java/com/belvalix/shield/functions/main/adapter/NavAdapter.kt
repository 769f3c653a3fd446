/*
 * Shows a list of NavgateInfo entries, each row with an icon, a title and a button. setList
 * replaces the whole backing list and redraws every row, and onBindViewHolder sends a button tap
 * to the optional listener along with that row's position.
 */
package com.belvalix.shield.functions.main.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belvalix.shield.R
import com.belvalix.shield.databinding.ItemNavigationBinding
import com.belvalix.shield.functions.models.NavgateInfo
import com.belvalix.shield.functions.utils.ImageUtils
import com.belvalix.shield.functions.utils.ViewUtil

class NavAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list owned by the adapter. setList copies the entries into it, so adding to or
     * removing from the caller's list afterwards does not change the row count.
     */
    private var mList: MutableList<NavgateInfo> = mutableListOf()

    var listener: NavItemListener? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<NavgateInfo>) {
        mList.clear()
        if (list.isNotEmpty()) {
            mList.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_navigation, parent, false)
        return NavAdapterHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns NavAdapterHolder.
        val mHolder = holder as NavAdapterHolder
        val data = mList[position]
        with(mHolder.binding) {
            ImageUtils.loadCenterCropImg(mHolder.itemView.context, data.icon, R.mipmap.photo_img_nodata, ViewUtil.dp2px(15f), ivAvatar)
            tvTitle.text = data.text
            // The tap reports the position captured when the row was bound. With no listener set,
            // the tap does nothing.
            tvBtn.setOnClickListener {
                listener?.onClickItem(data, position)
            }
        }
    }

    inner class NavAdapterHolder(v: View) : RecyclerView.ViewHolder(v) {
        var binding: ItemNavigationBinding = ItemNavigationBinding.bind(v)
    }

    interface NavItemListener {
        fun onClickItem(info: NavgateInfo, position: Int)
    }
}
