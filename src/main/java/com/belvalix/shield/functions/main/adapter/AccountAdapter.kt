/*
 * Lists account option rows in a RecyclerView. setList swaps the whole backing list and redraws
 * every row. Each bound row shows its title and subtitle, picks an icon from its type, and passes
 * taps on the row layout to the optional listener with the item and its position.
 */
package com.belvalix.shield.functions.main.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belvalix.shield.R
import com.belvalix.shield.databinding.ItemAccountBinding
import com.belvalix.shield.functions.models.AccountItemInfo

class AccountAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var mList: MutableList<AccountItemInfo> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<AccountItemInfo>) {
        // Clearing first means the new list replaces the old one instead of adding to it; an empty
        // input leaves no rows but still triggers a redraw.
        mList.clear()
        if (list.isNotEmpty()) {
            mList.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount() = mList.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AccountHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_account, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as AccountHolder
        val dataItem = mList[position]
        holder.binding.apply {
            tvTitle.text = dataItem.title
            tvSubTitle.text = dataItem.subTitle

            // Types 0 and 1 show the lock icon, 2 and 3 the logout icon, and 4 and 5 the waller
            // icon; no other type sets an icon here.
            when (dataItem.type) {
                0, 1 -> ivIcon.setImageResource(R.mipmap.lock)
                2, 3 -> ivIcon.setImageResource(R.mipmap.logout)
                4, 5 -> ivIcon.setImageResource(R.mipmap.waller)
            }

            // With no listener assigned, the tap is silently dropped.
            clLayout.setOnClickListener {
                listener?.onClickItem(dataItem, position)
            }
        }
    }

    inner class AccountHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding = ItemAccountBinding.bind(itemView)
    }

    var listener: OnAccountItemListener? = null

    interface OnAccountItemListener {
        fun onClickItem(info: AccountItemInfo, pos: Int)
    }
}
