/*
 * Describes a server node: address, port, location, type, method and password. It also has
 * client-side fields for delay, selection, connectability and error text.
 */
package com.belvalix.shield.functions.models

class NodeListInfo {
    var id: Int = -1
    var name: String = ""
    var ip: String = ""
    var port: Int = -1
    var country: String = ""
    var city: String = ""
    var type: String = ""
    var method: String = ""
    var password: String = ""
    var recommend: Int = 0
    /**
     * Null by default, unlike id and port, which default to -1.
     */
    var delay: Int? = null
    var nodeTypeStr: String? = null
    var node_type: Int? = null
    var cannotConnectError: String? = null
    var check: Boolean  = false
    var canConnect: Boolean  = false
}
