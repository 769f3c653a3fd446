/*
 * Holds a nullable tab id and item id; the item id defaults to -1 when omitted.
 */
package com.belvalix.shield.functions.holder

data class ToMainTab(
    val tabId: Int?,
    val itemId: Int? = -1
)
