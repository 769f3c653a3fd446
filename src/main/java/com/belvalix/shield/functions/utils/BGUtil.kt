/*
 * Builds and applies backgrounds to one view through chained calls. setView binds the view, and
 * then one of three routes is used. setBg installs a GradientDrawable built by getDrawable.
 * asLayer and buildLayer stack the view's successive backgrounds into a LayerDrawable.
 * initStateListDrawable, addStateDrawable and setStateListDrawable assemble a StateListDrawable.
 * Gradient directions and corner radii are mirrored when AppUtils reports a right-to-left layout.
 */
package com.belvalix.shield.functions.utils

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.view.View

class BGUtil {
    /**
     * Set only by setView, so a BGUtil made with its bare constructor fails on any call that reads
     * the view.
     */
    private lateinit var mView: View
    /**
     * Must be created by initStateListDrawable before addStateDrawable or setStateListDrawable, or
     * the lateinit access throws.
     */
    lateinit var backgroundDrawables: StateListDrawable
    private var mLayer: LayerDrawable? = null
    private val mLayers = arrayListOf<Drawable>()

    companion object {
        fun setView(view: View): BGUtil {
            return BGUtil().also {
                it.mView = view
            }
        }
    }

    fun asLayer():BGUtil{
        // Captures whatever background the view has now, so set each layer first and then call
        // this. Layers stack bottom to top in call order.
        mLayers.add(mView.background)
        return this
    }

    fun buildLayer():BGUtil{
        mLayer = LayerDrawable(mLayers.toTypedArray())
        mView.background = mLayer
        return this
    }

    fun setLayerInset(index: Int, effectL: Int, effectT: Int, effectR: Int, effectB: Int):BGUtil{
        // Does nothing before buildLayer has run. index follows the order of the asLayer calls.
        mLayer?.setLayerInset(index, effectL, effectT, effectR, effectB)
        return this
    }

    fun setBg(solid: Int, radius: Float): BGUtil {
        // Gives a plain rounded fill, because a stroke width of 0 draws no border.
        setBg(solid, radius, 0, 0)
        return this
    }

    fun setBg(solid: Int, radius: Float, strokeWidth: Int, strokeColor: Int): BGUtil {
        setBg(null, null, solid, radius, strokeWidth, strokeColor)
        return this
    }

    fun setBg(
        colors: IntArray?, orientation: GradientDrawable.Orientation?,
        solid: Int, radius: Float,
        strokeWidth: Int, strokeColor: Int
    ): BGUtil {
        mView.background =
            getDrawable(colors, orientation, solid, radius, strokeWidth, strokeColor)
        return this
    }

    fun setBg(
        colors: IntArray?, offsets: FloatArray,
        orientation: GradientDrawable.Orientation?,
        solid: Int, radius: Float,
        strokeWidth: Int, strokeColor: Int
    ): BGUtil {
        mView.background =
            getDrawable(colors, offsets, orientation, solid, radius, strokeWidth, strokeColor)
        return this
    }

    /**
     * Like the other getDrawable, but it also moves the gradient center to (0.28, 0.5) and, from
     * API 29, places the colors at offsets.
     */
    fun getDrawable(
        colors: IntArray?, offsets: FloatArray,
        orientation: GradientDrawable.Orientation?,
        solid: Int, radius: Float,
        strokeWidth: Int, strokeColor: Int
    ): GradientDrawable {
        val drawable = GradientDrawable()

        if (colors == null) {
            // Without gradient colors, only the solid color is used, and orientation and offsets
            // are ignored.
            drawable.setColor(solid)
        } else {
            drawable.orientation = when (orientation) {
                null -> {
                    orientation
                }

                else -> {
                    when {
                        AppUtils.isRTL() -> {
                            when (orientation) {
                                GradientDrawable.Orientation.LEFT_RIGHT -> GradientDrawable.Orientation.RIGHT_LEFT
                                GradientDrawable.Orientation.RIGHT_LEFT -> GradientDrawable.Orientation.LEFT_RIGHT
                                GradientDrawable.Orientation.BL_TR -> GradientDrawable.Orientation.BR_TL
                                GradientDrawable.Orientation.BR_TL -> GradientDrawable.Orientation.BL_TR
                                GradientDrawable.Orientation.TR_BL -> GradientDrawable.Orientation.TL_BR
                                GradientDrawable.Orientation.TL_BR -> GradientDrawable.Orientation.TR_BL
                                else -> orientation
                            }
                        }

                        else -> orientation
                    }

                }
            }
            // offsets give each color's position from 0 to 1 and pair with colors by index. Below
            // API 29 they are dropped and the colors are spread evenly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) drawable.setColors(colors, offsets) else drawable.colors = colors
            drawable.setGradientCenter(0.28f, 0.5f)
            drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        }
        drawable.cornerRadius = radius
        drawable.setStroke(strokeWidth, strokeColor)
        return drawable
    }

    fun getDrawable(
        colors: IntArray?,
        orientation: GradientDrawable.Orientation?,
        solid: Int, radius: Float,
        strokeWidth: Int, strokeColor: Int
    ): GradientDrawable {
        val drawable = GradientDrawable()

        if (colors == null) {
            // A null colors array gives a solid fill and ignores orientation.
            drawable.setColor(solid)
        } else {
            drawable.orientation = when (orientation) {
                null -> {
                    orientation
                }

                else -> {
                    when {
                        // Under RTL, horizontal and diagonal directions are mirrored. For example,
                        // LEFT_RIGHT becomes RIGHT_LEFT and BL_TR becomes BR_TL, while TOP_BOTTOM
                        // and BOTTOM_TOP are unchanged.
                        AppUtils.isRTL() -> {
                            when (orientation) {
                                GradientDrawable.Orientation.LEFT_RIGHT -> GradientDrawable.Orientation.RIGHT_LEFT
                                GradientDrawable.Orientation.RIGHT_LEFT -> GradientDrawable.Orientation.LEFT_RIGHT
                                GradientDrawable.Orientation.BL_TR -> GradientDrawable.Orientation.BR_TL
                                GradientDrawable.Orientation.BR_TL -> GradientDrawable.Orientation.BL_TR
                                GradientDrawable.Orientation.TR_BL -> GradientDrawable.Orientation.TL_BR
                                GradientDrawable.Orientation.TL_BR -> GradientDrawable.Orientation.TR_BL
                                else -> orientation
                            }
                        }

                        else -> orientation
                    }

                }
            }
            drawable.colors = colors
            drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        }
        drawable.cornerRadius = radius
        drawable.setStroke(strokeWidth, strokeColor)
        return drawable
    }

    fun initStateListDrawable(): BGUtil {
        backgroundDrawables = StateListDrawable()
        return this
    }

    fun addStateDrawable(
        colors: IntArray?,
        orientation: GradientDrawable.Orientation?,
        solid: Int, radius: Float, strokeWidth: Int, strokeColor: Int, stateFlag: Int
    ): BGUtil {
        // Each entry matches one state flag. StateListDrawable uses the first entry whose state
        // matches, so the order of these calls decides priority.
        backgroundDrawables.addState(
            intArrayOf(stateFlag),
            getDrawable(colors, orientation, solid, radius, strokeWidth, strokeColor)
        )
        return this
    }

    fun setStateListDrawable(): BGUtil {
        mView.background = backgroundDrawables
        return this
    }

    fun updateRadius(radiusTL: Float, radiusTR: Float, radiusBL: Float, radiusBR: Float): BGUtil {
        var mRadiusTL = radiusTL
        var mRadiusTR = radiusTR
        var mRadiusBL = radiusBL
        var mRadiusBR = radiusBR
        // Left and right corners are swapped under RTL. For example, TL=8 and TR=0 become TL=0 and
        // TR=8.
        if (AppUtils.isRTL()) {
            var temp = mRadiusTL
            mRadiusTL = mRadiusTR
            mRadiusTR = temp

            temp = mRadiusBL
            mRadiusBL = mRadiusBR
            mRadiusBR = temp
        }
        (mView.background as GradientDrawable).apply {
            // The view's background must currently be a GradientDrawable, such as one from setBg.
            // The cast fails after buildLayer or setStateListDrawable. Each corner is given as an
            // x,y pair in the order TL, TR, BR, BL.
            cornerRadii = floatArrayOf(
                mRadiusTL, mRadiusTL,
                mRadiusTR, mRadiusTR,
                mRadiusBR, mRadiusBR,
                mRadiusBL, mRadiusBL
            )
        }
        return this
    }
}
