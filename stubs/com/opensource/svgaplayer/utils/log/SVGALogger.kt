// Stand-in for SVGAPlayer's logger switch, for running here: off until a logger is set.
package com.opensource.svgaplayer.utils.log

object SVGALogger {
    var isLogEnabled = false
    var sVGALogger: ILogger? = null
}

interface ILogger {
    fun verbose(tag: String, msg: String)
    fun info(tag: String, msg: String)
    fun debug(tag: String, msg: String)
    fun warn(tag: String, msg: String)
    fun error(tag: String, msg: String?, error: Throwable?)
}
