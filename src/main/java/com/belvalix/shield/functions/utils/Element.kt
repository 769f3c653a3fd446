/*
 * Computes a capped display height for one element by scaling its width by its ratio.
 */
package com.belvalix.shield.functions.utils

import kotlin.ranges.coerceAtMost

data class Element(val width: Int, val heightRatio: Int, val widthRatio: Double)

fun maxHeightForSingleElement(element: Element, containerWidth: Int, maxHeightLimit: Int): Int {
    /**
     * Example: width 300, heightRatio 4, widthRatio 3.0 gives 400, truncated toward zero, then
     * capped.
     */
    return (((element.width * element.heightRatio).toDouble() / element.widthRatio).toInt()).coerceAtMost(maxHeightLimit)
}
