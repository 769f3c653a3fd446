/*
 * Lists NodeListInfo entries, each with a name, a check mark, a latency readout and an optional
 * type badge. setList replaces the data, update moves the check mark by name, and updatePing
 * copies a new delay into the matching row and refreshes only that row. A row tap either shows the
 * item's error text, or tells the listener and then checks that item.
 */
package com.belvalix.shield.functions.main.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.belvalix.shield.R
import com.belvalix.shield.databinding.ItemNodeBinding
import com.belvalix.shield.functions.models.NodeListInfo
import com.belvalix.shield.functions.utils.ReplicatedToast
import com.belvalix.shield.functions.utils.gtc

class NodeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mList: MutableList<NodeListInfo> = mutableListOf()

    var listener: OnNodeItemListener? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<NodeListInfo>) {
        mList.clear()
        if (list.isNotEmpty()) {
            mList.addAll(list)
        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun update(info: NodeListInfo) {
        // Every entry whose name equals info.name becomes checked and all others unchecked, so two
        // entries with the same name would both show the mark.
        mList.forEach {
            it.check = it.name == info.name
        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updatePing(info: NodeListInfo) {
        var index = -1
        var pos = -1
        // The loop always runs to the end, so with duplicate names pos ends at the last match. For
        // example, names [A, B, A] with info A give pos 2, and a name that is absent leaves pos at
        // -1 so nothing changes.
        mList.forEach {
            index++
            if (it.name == info.name) {
                pos = index
            }
        }
        if (pos != -1) {
            mList[pos].delay = info.delay
            notifyItemChanged(pos)
        }
    }

    /**
     * Returns the adapter's own backing list rather than a copy, so it reflects later setList,
     * update and updatePing calls.
     */
    fun getListData(): List<NodeListInfo>? {
        return mList
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_node, parent, false)
        return NodeHolder(v)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mHolder = holder as NodeHolder
        val data = mList[position]
        with(mHolder.binding) {
            tvNodeName.text = data.name

            // 选中状态
            if (data.check) {
                ivCheck.setImageResource(R.mipmap.node_check_set)
            } else {
                ivCheck.setImageResource(R.mipmap.node_check_def)
            }

            // 延迟设置
            ivProgress.visibility = View.GONE
            ivPing.visibility = View.GONE
            tvPing.visibility = View.GONE
            if (data.delay == null) {
                ivProgress.visibility = View.VISIBLE
                // While delay is null the spinner is shown. Its old animation is cleared before a
                // new one starts, so a reused view runs only one.
                ivProgress.clearAnimation()
                val operatingAnim = AnimationUtils.loadAnimation(ivProgress.context, R.anim.rotate_circle_500ms)
                ivProgress.startAnimation(operatingAnim)
            } else {
                ivPing.visibility = View.VISIBLE
                tvPing.visibility = View.VISIBLE
                ivProgress.clearAnimation()
                ivProgress.visibility = View.GONE

                // Delays from 1 to 100 inclusive are green. For example, 100 shows green with
                // "100ms", while 0, a negative value or 101 shows red.
                if (data.delay!! in 1..100) {
                    ivPing.setImageResource(R.mipmap.ping_green)
                    tvPing.setTextColor(gtc(R.color.c_63ed7a))
                } else {
                    ivPing.setImageResource(R.mipmap.ping_red)
                    tvPing.setTextColor(gtc(R.color.c_db1515))
                }
                tvPing.text = "${data.delay}ms"

            }

            // 样式设置
            if (data.node_type == null || data.nodeTypeStr.isNullOrEmpty()) {
                tvStyle.visibility = View.GONE
            } else {
                tvStyle.visibility = View.VISIBLE
                tvStyle.text = data.nodeTypeStr
                when (data.node_type) {
                    1 -> {
                        tvStyle.setBackgroundResource(R.drawable.shape_green_r5)
                    }

                    2 -> {
                        tvStyle.setBackgroundResource(R.drawable.shape_color_primary_r5)
                    }

                    3 -> {
                        tvStyle.setBackgroundResource(R.drawable.shape_red_r5)
                    }
                }
            }

            // 点击事件
            clLayout.setOnClickListener {
                // When canConnect is false the selection stays as it was and only the error text,
                // if any, is shown.
                if (!data.canConnect) {
                    data.cannotConnectError?.let {
                        ReplicatedToast.systemToast(it)
                    }
                } else {
                    listener?.onClickItem(data, position)
                    update(data)
                }
            }

        }
    }


    inner class NodeHolder(v: View) : RecyclerView.ViewHolder(v) {
        var binding: ItemNodeBinding = ItemNodeBinding.bind(v)
    }

    interface OnNodeItemListener {
        fun onClickItem(info: NodeListInfo, position: Int)
    }
}
