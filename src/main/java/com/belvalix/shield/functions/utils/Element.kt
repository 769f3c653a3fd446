package com.belvalix.shield.functions.utils

/**
 * width times heightRatio, divided by widthRatio, gives the derived height.
 */
data class Element(val width: Int, val heightRatio: Int, val widthRatio: Double)
