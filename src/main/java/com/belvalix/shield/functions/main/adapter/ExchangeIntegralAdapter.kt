/*
 * Lists point-detail records in a RecyclerView and supports paging. setList replaces the whole
 * list and redraws it, while addListData appends a further page and announces only the inserted
 * range. Each row shows the detail text, the point text and the time string unchanged.
 */
package com.belvalix.shield.functions.main.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belvalix.shield.R
import com.belvalix.shield.databinding.ItemExchangeTimeBinding
import com.belvalix.shield.functions.models.PointDetailInfo

class ExchangeIntegralAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var mList: MutableList<PointDetailInfo> = mutableListOf()

    /**
     * Returns the same mList instance the adapter draws from, so edits made through it trigger no
     * notify call.
     */
    val listData: MutableList<PointDetailInfo> get() = this.mList

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<PointDetailInfo>) {
        mList.clear()
        if (list.isNotEmpty()) {
            mList.addAll(list)
        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addListData(list: List<PointDetailInfo>) {
        // Taken before adding, this is the index of the first new row: with 10 rows, adding 5
        // calls notifyItemRangeInserted(10, 5). An empty page triggers no notification.
        val position = mList.size
        if (list.isNotEmpty()) {
            mList.addAll(list)
            notifyItemRangeInserted(position, list.size)
        }
    }

    override fun getItemCount() = mList.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ExchangeIntegralHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_exchange_time, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ExchangeIntegralHolder
        val dataItem = mList[position]
        holder.binding.apply {
            tvTitle.text = dataItem.detailStr
            tvContent.text = dataItem.pointStr
            tvTime.text = dataItem.pointTime
        }
    }

    inner class ExchangeIntegralHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding = ItemExchangeTimeBinding.bind(itemView)
    }

}
