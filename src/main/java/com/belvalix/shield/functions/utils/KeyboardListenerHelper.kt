/*
 * Detects the soft keyboard opening and closing by checking each layout pass of the activity's
 * content view. On each pass it compares the visible window frame with the full root height.
 * Callers register callbacks through setKeyboardListeners or setupKeyboardListener. The same
 * listener instance stays attached until removeListeners detaches it.
 */
package com.belvalix.shield.functions.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

class KeyboardListenerHelper(private val activity: Activity) {

    private var onKeyboardShow: ((Int) -> Unit)? = null
    private var onKeyboardHide: (() -> Unit)? = null
    /**
     * Holds the last reported state, so callbacks fire only when a layout pass flips it and not on
     * every layout.
     */
    private var isKeyboardShowing = false

    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val rootView = activity.window.decorView.findViewById<View>(android.R.id.content)
        val visibleFrame = Rect()
        rootView.getWindowVisibleDisplayFrame(visibleFrame)

        val screenHeight = rootView.rootView.height
        // This is the height hidden below the visible frame. For example, a root of 2000 px with a
        // visible bottom of 1200 gives 800, which is above the 300 px threshold.
        val keyboardHeight = screenHeight - visibleFrame.bottom

        // The keyboard counts as shown when it hides more than 15% of the screen
        val isKeyboardShowingNow = keyboardHeight > screenHeight * 0.15

        if (isKeyboardShowingNow != isKeyboardShowing) {
            isKeyboardShowing = isKeyboardShowingNow
            if (isKeyboardShowing) {
                onKeyboardShow?.invoke(keyboardHeight)
            } else {
                onKeyboardHide?.invoke()
            }
        }
    }

    /**
     * Either callback may be null, in which case the state is still tracked but nothing is called
     * for that change.
     */
    fun setKeyboardListeners(onShow: ((Int) -> Unit)? = null, onHide: (() -> Unit)? = null) {
        this.onKeyboardShow = onShow
        this.onKeyboardHide = onHide

        val rootView = activity.window.decorView.findViewById<View>(android.R.id.content)
        rootView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    /**
     * Detaches the same listener instance that was added, so the stored callbacks stop firing.
     */
    fun removeListeners() {
        val rootView = activity.window.decorView.findViewById<View>(android.R.id.content)
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }
}

/**
 * Attaches at once; keep the returned helper so that removeListeners can be called later.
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
