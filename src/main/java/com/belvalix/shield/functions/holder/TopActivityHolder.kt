/*
 * Holds one mutable, nullable Activity reference, which stays null until a caller assigns it.
 */
package com.belvalix.shield.functions.holder

import android.app.Activity

class TopActivityHolder {
    var topActivity: Activity? = null
}
