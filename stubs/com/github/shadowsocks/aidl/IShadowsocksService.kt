// Stand-in for the Shadowsocks service binder, for running here: the service's state as a BaseService.State index.
package com.github.shadowsocks.aidl

interface IShadowsocksService {
    val state: Int
}
