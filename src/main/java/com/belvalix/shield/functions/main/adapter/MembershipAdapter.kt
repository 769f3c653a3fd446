/*
 * Shows membership price plans as fixed-width cards, with one card highlighted as selected. The
 * selection lives in each RechargePackageInfo's default_select field. A click runs updateData,
 * which sets the field to 1 on the tapped item and 0 on all others and redraws every card, then
 * reports the choice to the listener. setList replaces the plans, and the default_select values
 * they arrive with decide the first highlight.
 */
package com.belvalix.shield.functions.main.adapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belvalix.shield.R
import com.belvalix.shield.databinding.ItemMembershipBinding
import com.belvalix.shield.functions.models.RechargePackageInfo
import com.belvalix.shield.functions.utils.gtc
import com.belvalix.shield.functions.utils.gtr

/**
 * mItemSize is the width in pixels forced onto every card's root layout.
 */
class MembershipAdapter(private val mItemSize: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mList = mutableListOf<RechargePackageInfo>()

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<RechargePackageInfo>) {
        mList.clear()
        if (list.isNotEmpty()) mList.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(position: Int) {
        // Writes into the same objects the caller passed to setList, since mList keeps references.
        // A position outside mList throws when indexed.
        for (info in mList) {
            info.default_select = 0
        }
        mList[position].default_select = 1
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_membership, parent, false)
        return MembershipHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holders = holder as MembershipHolder
        val info = mList[position]
        holders.binding.apply {
            val layoutParams = clLayout.layoutParams
            layoutParams.width = mItemSize
            clLayout.layoutParams = layoutParams
            // Every colour and background is set in both branches, so a recycled card drops the
            // previous card's highlight.
            if (info.default_select == 1) {
                ivTopBg.setImageResource(R.mipmap.lan)
                clLayout.setBackgroundResource(R.drawable.shape_11ca65_strok1_r10)
                tvTitle.setTextColor(gtc(R.color.white))
                tvOldPrice.setTextColor(gtc(R.color.c_11ca65))
                tvPrice.setTextColor(gtc(R.color.c_11ca65))
                tvDayPrice.setTextColor(gtc(R.color.c_11ca65))

            } else {
                ivTopBg.setImageResource(R.mipmap.hui)
                clLayout.setBackgroundResource(R.drawable.shape_000000_strok1_r10)
                tvTitle.setTextColor(gtc(R.color.black))
                tvOldPrice.setTextColor(gtc(R.color.c_ff7b7b7b))
                tvPrice.setTextColor(gtc(R.color.white))
                tvDayPrice.setTextColor(gtc(R.color.c_ff7b7b7b))

            }
            tvTitle.text = info.title
            // The price is converted to a Float and truncated to a whole number before replacing
            // the first '#', so 19.99 shows as 19.
            tvOldPrice.text = gtr(R.string._usd).replaceFirst("#", info.old_price.toFloat().toInt().toString())
            // Assigning flags replaces all paint flags, which clears anti-aliasing, so the next
            // line turns it back on.
            tvOldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            tvOldPrice.paint.isAntiAlias = true
            tvPrice.text = gtr(R.string._usd).replaceFirst("#", info.price.toFloat().toInt().toString())
            tvDayPrice.text = info.sub_title
            clLayout.setOnClickListener {
                // Selection is updated before the listener runs, so the listener already sees the
                // new default_select values.
                updateData(position)
                listener?.onClickItem(info, position)
            }
        }
    }

    var listener: OnMembershipItemListener? = null

    interface OnMembershipItemListener {
        fun onClickItem(info: RechargePackageInfo, position: Int)
    }



    inner class MembershipHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemMembershipBinding = ItemMembershipBinding.bind(itemView)
    }
}
