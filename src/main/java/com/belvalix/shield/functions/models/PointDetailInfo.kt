/*
 * Holds one points history row: description, time and points text.
 */
package com.belvalix.shield.functions.models

open class PointDetailInfo {
    var detailStr: String = ""
    var pointTime: String = ""
    var pointStr: String = ""
}
