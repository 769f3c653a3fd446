// Stand-in for SVGAPlayer's parser (an animation renderer), for running here: the placeholder .svga files are plain PNG images.
package com.opensource.svgaplayer

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import java.io.InputStream
import java.net.URL

class SVGAParser(context: Context) {
    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)
        fun onError()
    }

    private val context = context.applicationContext

    fun decodeFromAssets(name: String, callback: ParseCompletion?, playCallback: Any?) =
        decode(callback) { context.assets.open(name).use { read(it) } }

    fun decodeFromURL(url: URL, callback: ParseCompletion?, playCallback: Any?) {
        Thread { decode(callback) { url.openStream().use { read(it) } } }.start()
    }

    fun decodeFromInputStream(
        inputStream: InputStream, cacheKey: String, callback: ParseCompletion?,
        closeInputStream: Boolean, playCallback: Any?, alias: String?
    ) = decode(callback) {
        try {
            read(inputStream)
        } finally {
            if (closeInputStream) inputStream.close()
        }
    }

    private fun read(inputStream: InputStream) = BitmapFactory.decodeStream(inputStream)?.let { SVGAVideoEntity(it) }

    /** Decodes here and answers on the main thread, as the app expects of the parser. */
    private fun decode(callback: ParseCompletion?, block: () -> SVGAVideoEntity?) {
        val entity = try {
            block()
        } catch (e: Exception) {
            null
        }
        Handler(Looper.getMainLooper()).post {
            if (entity != null) callback?.onComplete(entity) else callback?.onError()
        }
    }
}
