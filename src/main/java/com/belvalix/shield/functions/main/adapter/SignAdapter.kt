/*
 * Renders SignData entries as rows with a reward label, an icon and a title whose look depends on
 * status. setList replaces the backing list and redraws everything, and each bind picks one of two
 * styles per row.
 */
package com.belvalix.shield.functions.main.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belvalix.shield.R
import com.belvalix.shield.databinding.ItemSignBinding
import com.belvalix.shield.functions.models.SignData
import com.belvalix.shield.functions.utils.gtc
import com.belvalix.shield.functions.utils.gtr

class SignAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mList: MutableList<SignData> = mutableListOf()

    var listener: OnSignAdapterItemListener? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<SignData>) {
        // Entries are copied by reference into the adapter's own list, and an empty input simply
        // clears it.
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
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_sign, parent, false)
        return SignHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mHolder = holder as SignHolder
        val data = mList[position]
        with(mHolder.binding) {
            // Only the first '#' in the string resource is replaced, with the reward or with 0
            // when the reward is null. For example, a reward of 5 puts "5" in place of the '#'.
            tvReward.text = gtr(R.string.sign_reward).replaceFirst("#", "${data.reward ?: 0}", false)
            // 状态
            if (data.status == 2) {
                ivIcon.setImageResource(R.mipmap.sign_success)
                tvTitle.text = gtr(R.string.hava_sign1)
                tvTitle.setTextColor(gtc(R.color.c_0ac863))
                tvReward.setTextColor(gtc(R.color.c_0ac863))
            } else {
                ivIcon.setImageResource(R.mipmap.coins)
                tvTitle.text = data.tip
                tvTitle.setTextColor(gtc(R.color.white))
                tvReward.setTextColor(gtc(R.color.c_828282))
            }
        }
    }


    inner class SignHolder(v: View) : RecyclerView.ViewHolder(v) {
        var binding: ItemSignBinding = ItemSignBinding.bind(v)
    }

    interface OnSignAdapterItemListener {
        fun onClickItem(info: SignData, position: Int)
    }
}
