// Stand-in for Shadowsocks' profile database, for running here: profiles kept in memory, ids counted from 1.
package com.github.shadowsocks.database

object ProfileManager {
    private val profiles = linkedMapOf<Long, Profile>()

    @Synchronized
    fun createProfile(profile: Profile = Profile()): Profile {
        profile.id = (profiles.keys.maxOrNull() ?: 0L) + 1
        profiles[profile.id] = profile.copy()
        return profile
    }

    @Synchronized
    fun getProfile(id: Long): Profile? = profiles[id]?.copy()

    @Synchronized
    fun updateProfile(profile: Profile) {
        profiles[profile.id] = profile.copy()
    }
}
