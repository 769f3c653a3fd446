package com.belvalix.shield.functions.base

import android.view.View

/**
 * Result and click callback; implementers override only what they use.
 */
interface TCallBack<in T> {
    fun callback(any: T?) {}

    fun onClick(view: View?) {}

    fun onLongClick(view: View?) {}
}
