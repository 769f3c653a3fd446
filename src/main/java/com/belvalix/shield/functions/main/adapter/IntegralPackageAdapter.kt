/*
 * Shows exchange packages, each row with a title, a type icon, a points label and a button.
 * setList replaces the whole list. A button press goes to the listener with the package and its
 * adapter position, and nothing happens while listener is null.
 */
package com.belvalix.shield.functions.main.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belvalix.shield.R
import com.belvalix.shield.databinding.ItemIntegralBinding
import com.belvalix.shield.functions.models.WithDrawPackageInfo
import com.belvalix.shield.functions.utils.ImageUtils
import com.belvalix.shield.functions.utils.gtr

class IntegralPackageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mList = mutableListOf<WithDrawPackageInfo>()

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<WithDrawPackageInfo>) {
        mList.clear()
        if (list.isNotEmpty()) mList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_integral, parent, false)
        return IntegralPackageHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holders = holder as IntegralPackageHolder
        val info = mList[position]
        holders.binding.apply {
            tvTitle.text = info.withdrawStr
            // Type 1 gets the time icon and any other type gets the money icon. The points text is
            // built the same way in both branches.
            if(info.type == 1){//time
                ImageUtils.loadCenterCropImg(holders.itemView.context,R.mipmap.integral_time_icon,R.mipmap.photo_img_nodata,ivIcon)
                // The first '#' in the exchange_item_point string is replaced by the point value,
                // so point 500 puts "500" in its place.
                tvPoint.text = gtr(R.string.exchange_item_point).replaceFirst("#", info.point.toString())
            }else{
                ImageUtils.loadCenterCropImg(holders.itemView.context,R.mipmap.integral_money_icon,R.mipmap.photo_img_nodata,ivIcon)
                tvPoint.text = gtr(R.string.exchange_item_point).replaceFirst("#", info.point.toString())
            }
            // The click handler is re-attached on every bind, so a recycled button reports the
            // info and position of the row it currently shows.
            tvBtn.setOnClickListener {
                listener?.onClickItem(info,position)
            }
        }
    }

    interface OnIntegralPackageItemListener{
        fun onClickItem(info:WithDrawPackageInfo, position: Int)
    }

    /**
     * Read at click time, so a listener set after binding still receives clicks.
     */
    var listener: OnIntegralPackageItemListener? = null

    inner class IntegralPackageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemIntegralBinding = ItemIntegralBinding.bind(itemView)
    }
}
