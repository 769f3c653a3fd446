package com.belvalix.shield.functions.base

object Constants {
    // No WeChat app is registered for this build.
    const val WX_APP_ID = ""
}
