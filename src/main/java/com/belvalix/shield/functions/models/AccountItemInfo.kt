/*
 * Mutable holder for an account list entry's type, title and subtitle.
 */
package com.belvalix.shield.functions.models

class AccountItemInfo {
    var type: Int = 0
    var title: String = ""
    var subTitle: String = ""
}
