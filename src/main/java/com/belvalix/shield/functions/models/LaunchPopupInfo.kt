/*
 * Mutable holder for a launch popup's title and content.
 */
package com.belvalix.shield.functions.models

open class LaunchPopupInfo {
    var title: String = ""
    var content: String  = ""
}
