// Stand-in for SVGAPlayer's drawable (an animation renderer), for running here: draws the entity's image, or nothing once cleared.
package com.opensource.svgaplayer

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

class SVGADrawable(val videoItem: SVGAVideoEntity) : Drawable() {
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)

    /**
     * This starts false, so the image shows as soon as the drawable is set; SVGAPlayer's drawable
     * starts cleared and draws nothing until an animation starts.
     */
    var cleared = false
        set(value) {
            field = value
            invalidateSelf()
        }

    override fun draw(canvas: Canvas) {
        if (!cleared) canvas.drawBitmap(videoItem.image, null, bounds, paint)
    }

    override fun getIntrinsicWidth() = videoItem.image.width

    override fun getIntrinsicHeight() = videoItem.image.height

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
