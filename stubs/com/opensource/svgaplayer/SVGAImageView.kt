// Stand-in for SVGAPlayer's view (an animation renderer), for running here: shows the entity's image while started.
package com.opensource.svgaplayer

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

open class SVGAImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    fun setVideoItem(videoItem: SVGAVideoEntity?) {
        setImageDrawable(videoItem?.let { SVGADrawable(it) })
    }

    fun startAnimation() {
        (drawable as? SVGADrawable)?.cleared = false
    }

    fun stopAnimation(clear: Boolean) {
        if (clear) (drawable as? SVGADrawable)?.cleared = true
    }
}
