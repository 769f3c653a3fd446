// Stand-in for Shadowsocks' traffic figures, for running here: the stand-in service measures no traffic.
package com.github.shadowsocks.aidl

class TrafficStats
