/*
 * Plain integer codes 1 to 4; const values are inlined where used.
 */
package com.belvalix.shield.functions.models

object UpdateVersionType {
    //没有版本更新
    const val NOTHING = 1

    //版本普通更新
    const val NO_FORCED = 2

    //版本强制更新
    const val FORCED = 3

    //用户强制更新
    const val ME_FORCED = 4
}
