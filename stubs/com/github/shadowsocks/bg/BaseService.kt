// Stand-in for the Shadowsocks VPN service, for running here: starting reports Connecting then Connected, stopping Stopping then Stopped.
package com.github.shadowsocks.bg

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.github.shadowsocks.Core
import com.github.shadowsocks.aidl.IShadowsocksService
import com.github.shadowsocks.aidl.ShadowsocksConnection
import com.github.shadowsocks.database.ProfileManager

object BaseService {
    enum class State(val canStop: Boolean = false) {
        Idle,
        Connecting(true),
        Connected(true),
        Stopping,
        Stopped,
    }

    private var app: Context? = null
    private var state = State.Idle
    private val callbacks = mutableListOf<ShadowsocksConnection.Callback>()

    val binder = object : IShadowsocksService {
        override val state get() = this@BaseService.state.ordinal
    }

    fun init(context: Context) = onMain { attach(context) }

    fun register(context: Context, callback: ShadowsocksConnection.Callback) = onMain {
        attach(context)
        callbacks += callback
        callback.onServiceConnected(binder)
    }

    fun unregister(callback: ShadowsocksConnection.Callback) = onMain { callbacks -= callback }

    /**
     * Connecting and Connected are reported back to back in one posted step with nothing started.
     * Shadowsocks, by contrast, reports Connected only after its service has brought up the
     * connection.
     */
    fun start() = onMain {
        if (!state.canStop) {
            changeState(State.Connecting)
            changeState(State.Connected)
        }
    }

    fun stop() = onMain {
        if (state.canStop) {
            changeState(State.Stopping)
            changeState(State.Stopped)
        }
    }

    /** A new application is a new process: no service runs and earlier connections are gone. */
    private fun attach(context: Context) {
        val application = context.applicationContext
        if (application !== app) {
            app = application
            state = State.Idle
            callbacks.clear()
        }
    }

    private fun changeState(newState: State) {
        state = newState
        val profileName = Core.activeProfileIds.firstOrNull()?.let { ProfileManager.getProfile(it)?.name }
        callbacks.toList().forEach { it.stateChanged(newState, profileName, null) }
    }

    private fun onMain(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }
}
