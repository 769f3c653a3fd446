/*
 * Holds one message: id, title, body text, publish time and an optional url.
 */
package com.belvalix.shield.functions.models

class MsgInfo {
    var id: Int = -1
    var title: String = ""
    var msg: String = ""
    var publishTime: String = ""
    var url: String? = null
}
