// Small replacement for JetpackMvvm's appContext, for running here: the running application, from the moment it is created.
package me.hgj.jetpackmvvm.base

import android.app.Application

val appContext: Application
    get() = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
