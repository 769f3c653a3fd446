package com.belvalix.shield.functions.utils

import android.app.Activity

/**
 * Registers at once; keep the returned helper so removeListeners can be called later.
 */
fun setupKeyboardListener(
    activity: Activity,
    onShow: ((Int) -> Unit)? = null,
    onHide: (() -> Unit)? = null
): KeyboardListenerHelper {
    val helper = KeyboardListenerHelper(activity)
    helper.setKeyboardListeners(onShow, onHide)
    return helper
}
