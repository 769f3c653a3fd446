/*
 * A single shared instance shows a toast-like view inside a container supplied by the caller and
 * removes it about two seconds later; a separate helper shows a plain system Toast. The
 * companion's show forwards to the lazily created instance. The companion's icon stores a resource
 * id on that same instance and returns it, so a later TYPE_CUSTOM show uses it, and it stays set
 * for all later calls. The inflated view is cached in mView and moved into each new parent, and
 * showStartTime lets an older delayed removal skip itself.
 */
package com.belvalix.shield.functions.utils

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.belvalix.shield.R

import kotlin.math.abs

class ReplicatedToast private constructor() {

    private var mView: View? = null
    private var iconResId = 0

    companion object {
        fun getSingleton(): ReplicatedToast {
            return replicatedToast
        }

        val replicatedToast: ReplicatedToast by lazy {
            ReplicatedToast()
        }

        fun systemToast(text: String) {
            val toast = Toast.makeText(AppUtils.app, text, Toast.LENGTH_SHORT)
            toast.setText(text)
            toast.show()
        }

        const val TYPE_JUST_TEXT = -1
        const val TYPE_NORMAL = 0
        const val TYPE_WARING = 1
        const val TYPE_ERROR = 2
        const val TYPE_CUSTOM = 3

        fun show(context: Context, type: Int = TYPE_NORMAL, parent: ViewGroup, content: String?) {
            replicatedToast.show(context, type, parent, content)
        }

        fun icon(resId: Int): ReplicatedToast {
            replicatedToast.iconResId = resId
            return replicatedToast
        }
    }

    private var showStartTime = 0L

    fun show(context: Context, type: Int = TYPE_NORMAL, parent: ViewGroup, content: String?) {
        // Detaches the cached view from whatever container held it on the previous call.
        if (mView != null && mView!!.parent != null) ViewUtil.removeFromParent(mView)
        if (mView == null) {
            // Inflated only once, with the first call's context and parent, and then reused for
            // every later call.
            mView = LayoutInflater.from(context).inflate(R.layout.layout_my_toast, parent, false)
        }
        mView?.let {toastView->
            val llToastLayout = toastView.findViewById<LinearLayout>(R.id.llToastLayout)
            val ivIcon = toastView.findViewById<ImageView>(R.id.ivIcon)
            val tvContent = toastView.findViewById<TextView>(R.id.tvContent)
            BGUtil.setView(llToastLayout).setBg(gtc(R.color.black_a80),ViewUtil.dp2pxF(10f))
            when (type) {
                TYPE_JUST_TEXT -> ivIcon.visibility = View.GONE
                TYPE_NORMAL -> {
                    ivIcon.visibility = View.VISIBLE
                    ivIcon.setBackgroundResource(R.mipmap.toast_icon_ok)
                }
                TYPE_WARING -> {
                    ivIcon.visibility = View.VISIBLE
                    ivIcon.setBackgroundResource(R.mipmap.toast_icon_what)
                }
                TYPE_ERROR -> {
                    ivIcon.visibility = View.VISIBLE
                    ivIcon.setBackgroundResource(R.mipmap.toast_icon_no)
                }
                TYPE_CUSTOM -> {
                    // With no positive custom id, or with a type outside these constants, the icon
                    // keeps the visibility and background left by the previous call, because the
                    // view is reused.
                    if (iconResId > 0) {
                        ivIcon.visibility = View.VISIBLE
                        ivIcon.setBackgroundResource(iconResId)
                    }
                }
            }
            tvContent.text = content
        }
        ViewUtil.removeFromParent(mView)
        // Empties the container so the toast is its only child.
        parent.removeAllViews()
        parent.addView(mView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        showStartTime = SystemClock.elapsedRealtime()
        // A newer show resets showStartTime, so an older callback skips removal. Example: show at
        // 0 ms and again at 1500 ms; the first callback runs at 2100 ms, sees 600 ms elapsed and
        // does nothing; the second removes the view at 3600 ms.
        parent.postDelayed({
            if (mView!=null && abs(SystemClock.elapsedRealtime() - showStartTime) >= 2000) {
                parent.removeAllViews()
                mView?.let {
                    ViewUtil.removeFromParent(it)
                }
            }
        }, 2100)
    }

}
