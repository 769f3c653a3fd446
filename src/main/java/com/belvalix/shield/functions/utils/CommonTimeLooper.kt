/*
 * Counts down once per second on its own HandlerThread and reports each remaining value to the
 * listener on the view's UI thread. The constructor starts the thread and binds a Handler to it.
 * start() queues the first tick at once, and each tick either re-queues itself one second later
 * or, once the count drops below zero, reports completion and calls stop().
 */
package com.belvalix.shield.functions.utils

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.os.SystemClock
import android.view.View

//通用倒计时循环器
class CommonTimeLooper (val mView:View,lessMaxSeconds:Int,
                        val countTimeListener: OnCountTimeListener?=null) : Handler.Callback {
    var cdSeconds=lessMaxSeconds
    val event=10
    var thread:HandlerThread?=null
    var handler:Handler?=null

    init {
        thread= HandlerThread("CommonTimeLooper"+SystemClock.elapsedRealtime()).apply {
            start()
        }
        thread?.let {
            handler= Handler(it.looper,this)
        }
    }

    override fun handleMessage(msg: Message): Boolean {
        if (msg.what==event){
            // The first tick runs immediately, so with lessMaxSeconds of 3 the listener sees 2, 1
            // and 0. The fourth tick reaches -1, which is clamped and reported as 0 with finish
            // true.
            cdSeconds--
            if (cdSeconds<0){
                cdSeconds=0

                mView.post {
                    countTimeListener?.cd(0,true)
                }

                stop()
                return true
            }
            mView.post {
                countTimeListener?.cd(cdSeconds,false)
            }
            handler?.sendEmptyMessageDelayed(event,1000)
        }

        return true
    }

    fun start(){
        if (handler==null){
            return
        }else{
            handler!!.sendEmptyMessage(event)
        }
    }

    fun stop(){
        thread?.quitSafely()
        handler?.removeMessages(event)
    }

    fun setStartCDSeconds(duration:Int){
        // This subtracts from the current count, so a call before start() with 60 and 15 makes the
        // first reported value 44.
        cdSeconds-=duration
    }

    interface OnCountTimeListener{
        fun cd(seconds:Int,finish:Boolean)
    }

}
