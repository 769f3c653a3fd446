// Stand-in for a Shadowsocks profile, for running here: the server settings the app writes.
package com.github.shadowsocks.database

data class Profile(
    var id: Long = 0,
    var name: String? = "",
    var host: String = "",
    var remotePort: Int = 0,
    var password: String = "",
    var method: String = "",
    var route: String = "",
) {
    /** Nothing to encode: the in-memory store keeps the fields as they are. */
    fun serialize() {}
}
