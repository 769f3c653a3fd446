package com.belvalix.shield.functions.utils

import kotlin.ranges.coerceAtMost

/**
 * Example: width 300, heightRatio 4 and widthRatio 3.0 give 400, then capped at maxHeightLimit.
 */
fun maxHeightForSingleElement(element: Element, containerWidth: Int, maxHeightLimit: Int): Int {
    return (((element.width * element.heightRatio).toDouble() / element.widthRatio).toInt()).coerceAtMost(maxHeightLimit)
}
