/*
 * Like the color variant, but the pressed view is dimmed to alpha 0.9 and restored to 1.0 on
 * release or cancel. Per-id press times drive an optional 500 ms press lock, a 350 ms tap window
 * for onClick and a 400 ms CommonMillSecondsTimeLooper whose finish calls onLongClick.
 */
package com.belvalix.shield.functions.utils

import android.annotation.SuppressLint
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.belvalix.shield.functions.base.TCallBack
import kotlin.math.abs

/**
 * 功能介绍：点击效果统一管理类
 */
class AssembleViewClickEffect<T>(
    views:List<View?>,
    callback: TCallBack<T>?
):View.OnTouchListener {

    private val target = views
    private val mCallback = callback
    private val lockTime = 500L
    private var map = mutableMapOf<Int, Long>()
    private var useLock = false
    private var clickDownTime = 0L
    private var timeLooper: CommonMillSecondsTimeLooper? = null

    init {
        // Null entries are skipped, so they get neither a listener nor a map entry.
        target.filterNotNull().forEach {
            map[it.id] = 0
            it.setOnTouchListener(this)
        }
    }

    constructor(
        views: List<View?>,
        useLockClick: Boolean = false,
        callback: TCallBack<T>?
    ) : this(views, callback) {
        useLock = useLockClick
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        event?.let {
            when (it.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (useLock && v != null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        // v must be one of the views given to the constructor, because the lookup
                        // asserts an entry exists for its id.
                        if ((abs(elapsedRealtime - map[v.id]!!) < lockTime)) {
                            return false
                        }
                    }
                    clickDownTime = SystemClock.elapsedRealtime()
                    v?.let {
                        it.alpha = 0.9F
                        map[it.id] = clickDownTime
                        // Stored in one field, so the up or cancel handler stops the looper of the
                        // most recent press.
                        timeLooper = CommonMillSecondsTimeLooper(it,400,object:CommonMillSecondsTimeLooper.OnCountTimeListener{
                            override fun cd(seconds: Int, finish: Boolean) {
                                if (finish) {
                                    mCallback?.onLongClick(it)
                                }
                            }
                        }).apply {
                            start()
                        }
                    }
                    return true
                }

                MotionEvent.ACTION_UP -> {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    v?.let {
                        it.alpha = 1.0F
                        timeLooper?.stop()
                        // With a press at 1000 ms, a release at 1300 ms calls onClick. A release
                        // at 1360 ms calls nothing, and after 1400 ms the long press has already
                        // fired.
                        if ((abs(elapsedRealtime - map[it.id]!!) < 350)) {
                            mCallback?.onClick(it)
                        }
                    }
                    return false
                }

                MotionEvent.ACTION_CANCEL -> {
                    v?.alpha = 1.0F
                    timeLooper?.stop()
                }

                else -> {
                }
            }
        }
        return true
    }

}
