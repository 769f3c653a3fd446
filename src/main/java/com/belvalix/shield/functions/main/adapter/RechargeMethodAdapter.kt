/*
 * Lists RechargeMethod entries as single-choice rows with an icon, a name and a check mark.
 * setList resets the selection so the first entry starts checked. A row tap notifies the listener
 * and then moves the check to the tapped entry by name.
 */
package com.belvalix.shield.functions.main.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belvalix.shield.R
import com.belvalix.shield.databinding.ItemPayMethodBinding
import com.belvalix.shield.functions.models.RechargeMethod
import com.belvalix.shield.functions.utils.ImageUtils
import com.belvalix.shield.functions.utils.ViewUtil

class RechargeMethodAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mList: MutableList<RechargeMethod> = mutableListOf()

    var listener: RechargeMethodItemListener? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<RechargeMethod>) {
        // The check flags are written on the caller's objects, which the adapter then holds by
        // reference. For example, a list of three comes out as [true, false, false], and an empty
        // list leaves nothing checked.
        list.forEach { it.check = false }
        mList.clear()
        if (list.isNotEmpty()) {
            list.first().check = true
            mList.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_pay_method, parent, false)
        return PayMethodHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mHolder = holder as PayMethodHolder
        val data = mList[position]
        with(mHolder.binding) {
            ImageUtils.loadCenterCropImg(mHolder.itemView.context, data.icon, R.mipmap.photo_img_nodata,
                ViewUtil.dp2px(5f), ivIcon)
            tvTitle.text = data.name
            if (data.check) {
                ivCheck.setImageResource(R.mipmap.node_check_set)
            } else {
                ivCheck.setImageResource(R.mipmap.node_check_def)
            }

            // The listener is called first, while the old check flags are still set. Only then
            // does update mark this entry and redraw all rows.
            clLayout.setOnClickListener {
                listener?.onClickItem(data, position)
                update(data)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun update(info: RechargeMethod) {
        // Selection is matched by name, so entries sharing a name are checked together.
        mList.forEach {
            it.check = it.name == info.name
        }
        notifyDataSetChanged()
    }

    inner class PayMethodHolder(v: View) : RecyclerView.ViewHolder(v) {
        var binding: ItemPayMethodBinding = ItemPayMethodBinding.bind(v)
    }

    interface RechargeMethodItemListener {
        fun onClickItem(info: RechargeMethod, position: Int)
    }
}
