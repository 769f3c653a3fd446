// Stand-in for the Shadowsocks core (a VPN service), for running here: an in-process service that only keeps its state.
package com.github.shadowsocks

import android.app.Application
import androidx.work.Configuration
import com.github.shadowsocks.bg.BaseService
import kotlin.reflect.KClass

object Core {
    private var activeProfileId: Long? = null

    val activeProfileIds: List<Long> get() = listOfNotNull(activeProfileId)

    val workManagerConfiguration: Configuration get() = Configuration.Builder().build()

    fun init(app: Application, configureClass: KClass<out Any>) = BaseService.init(app)

    /** The stand-in posts no notifications. */
    fun updateNotificationChannels() {}

    fun switchProfile(id: Long) {
        activeProfileId = id
    }

    fun startService() = BaseService.start()

    fun stopService() = BaseService.stop()
}
