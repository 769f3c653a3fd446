/*
 * Turns touches on a group of views into tap and long-press callbacks, and paints the pressed view
 * with a highlight color while it is held. The instance is the touch listener of every view and
 * keeps, per view id, the time of the last accepted press. Each press starts a
 * CommonMillSecondsTimeLooper whose finish calls onLongClick. A quick release calls onClick
 * instead. Release or cancel restores the original color and stops the looper.
 */
package com.belvalix.shield.functions.utils

import android.annotation.SuppressLint
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.belvalix.shield.R
import com.belvalix.shield.functions.base.TCallBack
import kotlin.math.abs

/**
 * 功能介绍：点击效果统一管理类
 */
class AssembleViewClickColorEffect<T>(
    views:List<View>,
    color: Int = gtc(R.color.c_f5f5f5),
    oColor: Int = gtc(R.color.white),
    callback: TCallBack<T>?
):View.OnTouchListener {

    private val target = views
    private val mCallback = callback
    private val tapColor = color
    private val lockTime = 500L
    /**
     * Holds the last accepted press time per view id. It starts at 0, so a first press is never
     * locked, and views that share an id share one entry.
     */
    private var map = mutableMapOf<Int, Long>()
    private val originColor = oColor
    private var useLock = false
    private var clickDownTime = 0L
    private var timeLooper: CommonMillSecondsTimeLooper? = null

    init {
        target.forEach {
            map[it.id] = 0
            it.setOnTouchListener(this)
        }
    }

    constructor(
        views: List<View>,
        useLockClick: Boolean = false,
        color: Int = gtc(R.color.c_f5f5f5),
        oColor: Int = gtc(R.color.white),
        callback: TCallBack<T>? = null
    ) : this(views, color, oColor, callback) {
        // Runs after the primary constructor has already attached the listener, so the lock
        // setting applies from the first touch.
        useLock = useLockClick
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        event?.let {
            when (it.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (useLock && v != null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        // A press within 500 ms of the last accepted one on the same id is refused
                        // and not recorded. For presses at 1000 and 1300 ms the second is dropped,
                        // while one at 1600 ms is accepted.
                        if ((abs(elapsedRealtime - map[v.id]!!) < lockTime)) {
                            return false
                        }
                    }
                    clickDownTime = SystemClock.elapsedRealtime()
                    v?.let {
                        it.setBackgroundColor(tapColor)
                        map[it.id] = clickDownTime
                        // The looper finishes about 400 ms after the press, after ticks at 0, 100,
                        // 200, 300 and 400 ms. A release between 350 and 400 ms therefore fires
                        // neither callback.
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
                        it.setBackgroundColor(originColor)
                        timeLooper?.stop()
                        // Measured from the press time stored above, so a release after a long
                        // press has fired is always past 350 ms and gives no click.
                        if ((abs(elapsedRealtime - map[it.id]!!) < 350)) {
                            mCallback?.onClick(it)
                        }
                    }
                    return false
                }

                MotionEvent.ACTION_CANCEL -> {
                    v?.setBackgroundColor(originColor)
                    timeLooper?.stop()
                }

                else -> {
                }
            }
        }
        return true
    }

}
