/*
 * Counts down on its own HandlerThread in 100 ms steps and posts each tick to the view's UI
 * thread. When the count passes zero it reports a finish and stops. stop quits the thread, so an
 * instance runs once.
 */
package com.belvalix.shield.functions.utils

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.os.SystemClock
import android.view.View

/**
 * 功能介绍：长按检测
 */
class CommonMillSecondsTimeLooper(
    view: View,
    lessMaxMillSeconds:Int,
    listener: OnCountTimeListener? = null
) : Handler.Callback{

    private val mView = view
    private var cdMillSeconds = lessMaxMillSeconds
    private val event = 0X0A
    private val countTimeListener = listener
    private var thread: HandlerThread? = null
    private var handler:Handler? = null

    init {
        thread = HandlerThread("CommonTimeLooper" + SystemClock.elapsedRealtime()).apply {
            start()
        }
        thread?.let {
            handler = Handler(it.looper,this)
        }
    }

    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == event) {
            // For 400 ms the ticks report 300, 200, 100 and 0. The fifth step goes below zero,
            // reports cd(0, true) and stops, about 400 ms after start.
            cdMillSeconds -= 100
            if (cdMillSeconds < 0) {
                cdMillSeconds = 0
                mView.post {
                    countTimeListener?.cd(0, true)
                }
                stop()
                return true
            }
            val seconds = cdMillSeconds
            mView.post {
                countTimeListener?.cd(seconds, false)
            }
            handler?.sendEmptyMessageDelayed(event,100L)
        }
        return true
    }

    fun start() {
        handler?.sendEmptyMessage(event)
    }

    fun stop() {
        // Also called after the finish; pending ticks are removed, so no further cd calls are
        // posted.
        thread?.quitSafely()
        handler?.removeMessages(event)
    }

    interface OnCountTimeListener {
        fun cd(seconds: Int, finish: Boolean)
    }
}
