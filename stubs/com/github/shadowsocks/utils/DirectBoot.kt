// Stand-in for Shadowsocks' direct boot copy, for running here: the in-process service keeps no boot-time copy.
package com.github.shadowsocks.utils

object DirectBoot {
    fun update() {}
}
