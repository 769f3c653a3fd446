// Stand-in for SVGAPlayer's logger switch, for running here: logging stays off and no logger is set.
package com.opensource.svgaplayer.utils.log

object SVGALogger {
    private var isLogEnabled = false
    private var logger: ILogger? = null

    fun isLogEnabled() = isLogEnabled

    fun getSVGALogger(): ILogger? = logger
}

interface ILogger {
    fun verbose(tag: String, msg: String)
    fun info(tag: String, msg: String)
    fun debug(tag: String, msg: String)
    fun warn(tag: String, msg: String)
    fun error(tag: String, msg: String?, error: Throwable?)
}
