/*
 * Shows withdrawal records in a RecyclerView. setList replaces all rows and redraws everything,
 * and addListData appends a page and announces only the new range. onBindViewHolder fills each row
 * from its WithDrawDetailInfo and colours the status label by status code. Both mutators write the
 * single mList that getItemCount and binding read, so the notifications only match the data if
 * list changes go through them.
 */
package com.belvalix.shield.functions.main.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belvalix.shield.R
import com.belvalix.shield.databinding.ItemExchangeMoneyBinding
import com.belvalix.shield.functions.models.WithDrawDetailInfo

class ExchangeMoneyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds references to the caller's items rather than copies, and getListData hands out this
     * same list.
     */
    private var mList = mutableListOf<WithDrawDetailInfo>()

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<WithDrawDetailInfo>) {
        mList.clear()
        if (list.isNotEmpty()) mList.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addListData(list: List<WithDrawDetailInfo>) {
        // Size is read before addAll so the inserted range starts at the old end. For example, 10
        // rows plus 5 new gives notifyItemRangeInserted(10, 5). An empty page sends no
        // notification.
        val startPosition = mList.size
        if (list.isNotEmpty()) {
            mList.addAll(list)
            notifyItemRangeInserted(startPosition, list.size)
        }
    }

    fun getListData(): List<WithDrawDetailInfo> {
        return mList
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_exchange_money, parent, false)
        return ExchangeMoneyHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns an ExchangeMoneyHolder for every view
        // type.
        val holders = holder as ExchangeMoneyHolder
        val info = mList[position]

        holders.binding.apply {
            tvTitle.text = info.withdrawStr
            tvTime.text = info.withdrawTime
            tvContent.text = info.statusStr
            // Status 1 gets the red background, 2 the green one, and any other value gets
            // shape_828282_r5. Every branch sets a background so a recycled row never keeps an old
            // colour.
            when (info.status) {
                1 -> {
                    tvContent.setBackgroundResource(R.drawable.shape_red_r5)
                }
                2 -> {
                    tvContent.setBackgroundResource(R.drawable.shape_green_r5)
                }
                else -> {
                    tvContent.setBackgroundResource(R.drawable.shape_828282_r5)
                }
            }

        }
    }

    inner class ExchangeMoneyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemExchangeMoneyBinding = ItemExchangeMoneyBinding.bind(itemView)
    }
}
