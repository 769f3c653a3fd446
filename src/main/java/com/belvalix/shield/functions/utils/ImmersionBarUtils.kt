package com.belvalix.shield.functions.utils

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat

object ImmersionBarUtils {

    /**
     * A transparent status bar; darkFont gives it dark icons for light screens.
     */
    fun autoInit(activity: Activity, darkFont: Boolean) {
        val window = activity.window
        window.statusBarColor = Color.TRANSPARENT
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = darkFont
    }

    /**
     * Also reports the soft keyboard: (true, height) when it shows, (false, 0) when it hides.
     */
    fun autoInit(activity: Activity, darkFont: Boolean, onKeyboard: (show: Boolean, height: Int) -> Unit) {
        autoInit(activity, darkFont)
        setupKeyboardListener(activity, { onKeyboard(true, it) }, { onKeyboard(false, 0) })
    }
}
