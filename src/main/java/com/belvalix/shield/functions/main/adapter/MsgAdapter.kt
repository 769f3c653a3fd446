/*
 * Lists notice messages with a title and text. Tapping a row opens its url through
 * ActivityUtils.startActivityByJumpUrl, or shows a toast when the message has no url. setList is
 * the only way to change the rows and always triggers a full refresh.
 */
package com.belvalix.shield.functions.main.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belvalix.shield.R
import com.belvalix.shield.databinding.ItemMsgNoticeBinding
import com.belvalix.shield.functions.models.MsgInfo
import com.belvalix.shield.functions.utils.ActivityUtils
import com.belvalix.shield.functions.utils.ReplicatedToast

class MsgAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mList = mutableListOf<MsgInfo>()

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<MsgInfo>) {
        mList.clear()
        if (list.isNotEmpty()) mList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_msg_notice, parent, false)
        return MsgHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holders = holder as MsgHolder
        val info = mList[position]

        holders.binding.apply {
            tvTitle.text = info.title
            tvWatchDetail.text = info.msg
            clLayout.setOnClickListener {

                // A null or empty url shows a system toast instead of navigating, so a message
                // without a link does nothing else on tap.
                if (info.url.isNullOrEmpty()) {
                    ReplicatedToast.systemToast("该信息无详情可查看")
                } else {

                    // The context comes from the row's view, so the jump starts from whichever
                    // screen hosts the list.
                    info.url?.let { url ->
                        ActivityUtils.startActivityByJumpUrl(
                            holders.itemView.context, url
                        )
                    }

                }

            }

        }
    }

    /**
     * The binding is created once per holder and reused on every bind of that holder.
     */
    inner class MsgHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemMsgNoticeBinding = ItemMsgNoticeBinding.bind(itemView)
    }
}
