/*
 * Lists customer-service entries in a RecyclerView. setList replaces the backing list and redraws
 * everything. Each bound row shows its title and content and labels its button by type: 1 for
 * jump, 2 for copy, 3 for jump-and-copy. A tap on the button, not the whole row, goes to the
 * optional listener.
 */
package com.belvalix.shield.functions.main.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belvalix.shield.R
import com.belvalix.shield.databinding.ItemCustomServiceBinding
import com.belvalix.shield.functions.models.CustomServiceInfo
import com.belvalix.shield.functions.utils.gtr

class CustomServiceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var mList: MutableList<CustomServiceInfo> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<CustomServiceInfo>) {
        mList.clear()
        if (list.isNotEmpty()) {
            mList.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount() = mList.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CustomServiceHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_custom_service, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as CustomServiceHolder
        val dataItem = mList[position]
        holder.binding.apply {
            tvTitle.text = dataItem.title
            tvContent.text = dataItem.content
            // Any type other than 1, 2 or 3 leaves the button text as the layout or an earlier
            // bind set it.
            when (dataItem.type) {
                1 -> {
                    tvBtn.text = R.string.click_jump.gtr()
                }
                2 -> {
                    tvBtn.text = R.string.click_copy.gtr()
                }
                3 -> {
                    tvBtn.text = R.string.click_jump_copy.gtr()
                }
            }

            tvBtn.setOnClickListener {
                // The second argument is the item's type, not its row position, so the listener
                // receives 1, 2 or 3 and can choose between jumping and copying.
                listener?.onClickItem(dataItem, dataItem.type)
            }
        }
    }

    inner class CustomServiceHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding = ItemCustomServiceBinding.bind(itemView)
    }

    var listener: OnCustomServiceItemListener? = null

    /**
     * Despite its name, pos receives the entry's type value.
     */
    interface OnCustomServiceItemListener {
        fun onClickItem(info: CustomServiceInfo, pos: Int)
    }
}
