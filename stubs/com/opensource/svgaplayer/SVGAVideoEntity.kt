// Stand-in for SVGAPlayer's parsed animation (an animation renderer), for running here: holds the file's one image.
package com.opensource.svgaplayer

import android.graphics.Bitmap

class SVGAVideoEntity(val image: Bitmap)
