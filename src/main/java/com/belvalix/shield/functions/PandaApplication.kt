/*
 * Sets up the app process: it stores itself as a static singleton, tracks live activities through
 * lifecycle callbacks and configures global UI, logging, RxJava, SVGA, database and Core services.
 * The callbacks keep a queue of created activities and record the last resumed one. The queue
 * feeds removeAllWithOutMainActivity, which finishes every tracked activity except MainActivity.
 * WorkManager takes its configuration from Core through the Configuration.Provider interface.
 */
package com.belvalix.shield.functions

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.work.Configuration

import com.github.shadowsocks.Core
import com.lxj.xpopup.XPopup
import com.opensource.svgaplayer.SVGAParser
import com.belvalix.shield.R
import com.belvalix.shield.functions.holder.MainActivityHolder
import com.belvalix.shield.functions.holder.TopActivityHolder
import com.belvalix.shield.functions.main.MainActivity
import com.belvalix.shield.functions.roomdb.DCRoomDB
import com.belvalix.shield.functions.utils.DebugLoggerTree
import com.belvalix.shield.functions.utils.SmartBallPulseFooter
import com.belvalix.shield.functions.utils.gtc
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout

import common.utils.ThreadHelper

import io.reactivex.plugins.RxJavaPlugins

import java.util.concurrent.ConcurrentLinkedQueue

import me.hgj.jetpackmvvm.base.appContext

import timber.log.Timber


class PandaApplication: Application() ,Configuration.Provider {

    companion object {
        /**
         * Assigned as the first statement of onCreate, before super.onCreate. Reading it any
         * earlier throws UninitializedPropertyAccessException.
         */
        lateinit var app: PandaApplication
    }

    /**
     * Declared inner so the callbacks can reach this application's activityList and
     * topActivityHolder.
     */
    inner class AdjustLifecycleCallbacks : ActivityLifecycleCallbacks {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Activities join the queue in creation order, so iteration later visits them oldest
            // first.
            activityList.add(activity)
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
            // Holds the most recently resumed activity. It is overwritten on the next resume, and
            // nothing in this class clears it on pause or destroy.
            topActivityHolder.topActivity = activity
        }

        override fun onActivityPaused(activity: Activity) {

        }

        override fun onActivityStopped(activity: Activity) {
            // An activity that stops while finishing leaves the queue here, any other at destroy.
            if (activity.isFinishing) {
                activityList.remove(activity)
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

        }

        override fun onActivityDestroyed(activity: Activity) {
            // Removing an activity that already left the queue at stop does nothing.
            activityList.remove(activity)
        }
    }

    private var adjustLifecycleCallbacks: AdjustLifecycleCallbacks? = null

    /**
     * Refers to the footer built most recently by the default footer creator, replaced each time
     * another refresh layout asks for one.
     */
    var smartBallPulseFooter: SmartBallPulseFooter? = null

    /**
     * Its iterator is weakly consistent, so lifecycle callbacks that add or remove entries during
     * removeAllWithOutMainActivity cause no ConcurrentModificationException.
     */
    private val activityList = ConcurrentLinkedQueue<Activity>()

    override fun onCreate() {
        app = this
        super.onCreate()
        // All setup, including lifecycle tracking and parser, runs here on the main thread, before
        // the first activity is created.
        ThreadHelper.getInstance().runOnUiThread {
            // The null check keeps the callbacks from being registered twice, which would add each
            // activity to the queue twice.
            if (adjustLifecycleCallbacks == null){
                adjustLifecycleCallbacks = AdjustLifecycleCallbacks()
                registerActivityLifecycleCallbacks(adjustLifecycleCallbacks)
            }
            refreshUIInit()
            Timber.plant(DebugLoggerTree())
            XPopup.setShadowBgColor(gtc(R.color.black_a80))
            parser = SVGAParser(app)
            // Errors routed to RxJavaPlugins are printed here instead of going to the default
            // handling, which rethrows them.
            RxJavaPlugins.setErrorHandler { throwable: Throwable -> throwable.printStackTrace() }
            DCRoomDB.getInstance()
            Core.init(this, MainActivity::class)
        }
    }

    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)
        Core.updateNotificationChannels()
    }

    /**
     * These are static defaults, so they only affect SmartRefreshLayout instances created after
     * this call.
     */
    fun refreshUIInit() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { _, _ ->
            MaterialHeader(appContext).setColorSchemeColors(ContextCompat.getColor(
                appContext,
                R.color.colorPrimary
            ))
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { _, _ ->
            smartBallPulseFooter = SmartBallPulseFooter(appContext)
            smartBallPulseFooter!!
        }
        SmartRefreshLayout.setDefaultRefreshInitializer { _, layout ->
            layout.apply {
                setEnableHeaderTranslationContent(true)
                setEnableFooterTranslationContent(true)
                setEnableFooterFollowWhenNoMoreData(true)
                // Load-more stays off while the content is shorter than the layout.
                setEnableLoadMoreWhenContentNotFull(false)
                setEnableOverScrollDrag(false)
            }
        }
    }



    var topActivityHolder: TopActivityHolder = TopActivityHolder()

    var mainActivityHolder: MainActivityHolder? = null

    var parser: SVGAParser? = null

    /**
     * Created lazily on first access, and only once per application instance, since a file must
     * have a single DataStore in a process.
     */
    val dataStore: DataStore<Preferences> by lazy { PreferenceDataStoreFactory.create { preferencesDataStoreFile("myDataStore") } }

    /**
     * Remembers the last MainActivity found in the queue and finishes every other activity that is
     * not already finishing. It then resets the queue to that MainActivity alone. Any exception is
     * swallowed.
     */
    fun removeAllWithOutMainActivity() {

        try {
            val iterator = activityList.iterator()
            var mainActivity: Activity? = null
            while (iterator.hasNext()) {
                val activity = iterator.next()
                if (activity is MainActivity) {
                    mainActivity = activity
                } else if (!activity.isFinishing) {
                    activity.finish()
                }
            }
            if (mainActivity != null) {
                // For example, with [MainActivity, A, B], A and B are finished and the queue
                // becomes [MainActivity]. If no MainActivity is found, the queue is left for the
                // callbacks to empty.
                activityList.clear()
                activityList.add(mainActivity)
            }

        } catch (ignored: Exception) {

        }

    }

    override fun getWorkManagerConfiguration() = Core.workManagerConfiguration
}
