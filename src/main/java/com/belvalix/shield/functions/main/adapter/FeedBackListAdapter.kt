/*
 * Lists feedback history entries, each showing the submitted text, its time, and either the reply
 * or a no-reply badge. Data enters through setList, which replaces everything and refreshes, or
 * through addListData, which appends with a ranged insert notice. onBindViewHolder reads mList by
 * position to fill a recycled row.
 */
package com.belvalix.shield.functions.main.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belvalix.shield.R
import com.belvalix.shield.databinding.ItemFeedbackListBinding
import com.belvalix.shield.functions.models.FeedbackHistoryInfo
import com.belvalix.shield.functions.utils.gtr

class FeedBackListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mList = mutableListOf<FeedbackHistoryInfo>()

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<FeedbackHistoryInfo>) {
        mList.clear()
        if (list.isNotEmpty()) mList.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addListData(list: List<FeedbackHistoryInfo>) {
        // The old size is taken first so the inserted range begins at the old end. For example, 20
        // rows plus 10 new gives (20, 10). Nothing is sent for an empty page.
        val startPosition = mList.size
        if (list.isNotEmpty()) {
            mList.addAll(list)
            notifyItemRangeInserted(startPosition, list.size)
        }
    }

    /**
     * Returns the live backing list typed as read-only, so later setList or addListData calls show
     * through it.
     */
    fun getListData(): List<FeedbackHistoryInfo> {
        return mList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_feedback_list, parent, false)
        return FeedBackListAdapterHolder(view)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holders = holder as FeedBackListAdapterHolder
        val info = mList[position]
        holders.binding.apply {
            tvTitle.text = info.content
            // A null or empty feedbackAt becomes an empty string, so the recycled row shows no old
            // time.
            tvTime.text = if (info.feedbackAt.isNullOrEmpty()) "" else info.feedbackAt
            // Only status 1 with a null or empty reply counts as unanswered. Every other case,
            // such as status 2, shows the reply rows and the replied badge. Both branches set
            // visibility, text and background, because a recycled row would otherwise keep the
            // previous entry's state.
            if (info.status == 1 && (info.reply.isNullOrEmpty())) {
                tvContent.visibility = View.GONE
                tvDaTitle.visibility = View.GONE
                tvStats.text = gtr(R.string.reply_no)
                tvStats.setBackgroundResource(R.drawable.shape_color_red_r5)
            } else {
                tvContent.visibility = View.VISIBLE
                tvDaTitle.visibility = View.VISIBLE
                tvContent.text = info.reply
                tvStats.text = gtr(R.string.reply_yes)
                tvStats.setBackgroundResource(R.drawable.shape_green_r5)
            }

        }
    }

    open class FeedBackListAdapterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemFeedbackListBinding = ItemFeedbackListBinding.bind(itemView)
    }
}
