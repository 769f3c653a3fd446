/*
 * Forwards SVGA player log messages to the logger returned by SVGALogger, with the tag SVGALog
 * unless another tag is given. Each method returns early when SVGALogger.isLogEnabled is false. A
 * null logger drops the message silently.
 */
package com.opensource.svgaplayer.utils.log

/**
 * Log 日志封装类
 */
object LogUtils {

    const val TAG = "SVGALog"

    fun verbose(
        tag: String = TAG,
        msg: String
    ) {
        if (!SVGALogger.isLogEnabled()) return
        SVGALogger.getSVGALogger()?.verbose(tag, msg)
    }

    fun info(
        tag: String = TAG,
        msg: String
    ) {
        if (!SVGALogger.isLogEnabled()) return
        SVGALogger.getSVGALogger()?.info(tag, msg)
    }

    fun debug(
        tag: String = TAG,
        msg: String
    ) {
        if (!SVGALogger.isLogEnabled()) return
        SVGALogger.getSVGALogger()?.debug(tag, msg)
    }

    fun warn(
        tag: String = TAG,
        msg: String
    ) {
        if (!SVGALogger.isLogEnabled()) return
        SVGALogger.getSVGALogger()?.warn(tag, msg)
    }

    fun error(
        tag: String = TAG,
        msg: String
    ) {
        if (!SVGALogger.isLogEnabled()) return
        // This overload carries no throwable, so null is passed.
        SVGALogger.getSVGALogger()?.error(tag, msg, null)
    }

    fun error(
        tag: String = TAG,
        msg: String,
        error: Throwable
    ) {
        if (!SVGALogger.isLogEnabled()) return
        SVGALogger.getSVGALogger()?.error(tag, msg, error)
    }

    fun error(
        tag: String,
        error: Throwable
    ) {
        if (!SVGALogger.isLogEnabled()) return
        // The message comes from the throwable and is null when it has none.
        SVGALogger.getSVGALogger()?.error(tag, error.message, error)
    }

}
