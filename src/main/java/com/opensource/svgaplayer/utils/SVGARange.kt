package com.opensource.svgaplayer.utils

// 每一个不规则的播放区间
class SVGARange(val location : Int, val length : Int)
