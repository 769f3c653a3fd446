/*
 * Registers itself as the target's touch listener when constructed and turns presses into click
 * and long-click callbacks, dimming the view to 0.9 alpha while it is held. On each down it starts
 * a CommonMillSecondsTimeLooper with 400, whose finish report calls onLongClick. Up or cancel
 * stops that looper, and an up within 350 ms of the down calls onClick. With the lock on, a down
 * within 500 ms of the last accepted down is ignored.
 */
package com.belvalix.shield.functions.utils

import android.annotation.SuppressLint
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View

import com.belvalix.shield.functions.base.TCallBack

import kotlin.math.abs

class ViewClickEffect<T>(private val target: View,private val mCallback: TCallBack<T>?): View.OnTouchListener{

    private val lockTime = 500L
    private var clickDownTime = 0L
    private var timeLooper:CommonMillSecondsTimeLooper?=null
    private var useLock = false

    init {
        target.setOnTouchListener(this)
    }

    /**
     * The primary constructor has already attached the listener; this one only sets the lock flag.
     */
    constructor(view: View, useLockClick: Boolean = false, callback: TCallBack<T>?) : this(view, callback) {
        useLock = useLockClick
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event == null) return true
        when (event.action) {
            MotionEvent.ACTION_DOWN->{
                // The press is left unconsumed, and clickDownTime keeps its old value, so the 500
                // ms window counts from the last accepted down.
                if (useLock && Math.abs(SystemClock.elapsedRealtime() - clickDownTime) < lockTime){
                    return false
                }
                clickDownTime = SystemClock.elapsedRealtime()
                v?.alpha = 0.9f
                if (v != null) {
                    timeLooper = CommonMillSecondsTimeLooper(v,400,object : CommonMillSecondsTimeLooper.OnCountTimeListener{
                        override fun cd(seconds: Int, finish: Boolean) {
                            if (finish) {
                                mCallback?.onLongClick(v)
                            }
                        }
                    })
                    timeLooper!!.start()
                }
            }
            MotionEvent.ACTION_UP->{
                v?.alpha = 1f
                timeLooper?.stop()
                // Example: a down at 0 ms and an up at 300 ms call onClick; an up at 380 ms calls
                // nothing here, and any long click comes only from the looper.
                if (abs(SystemClock.elapsedRealtime() - clickDownTime) < 350) {
                    mCallback?.onClick(v)
                }
                return false
            }
            MotionEvent.ACTION_CANCEL->{
                v?.alpha = 1f
                timeLooper?.stop()
            }
        }
        return true
    }

}
