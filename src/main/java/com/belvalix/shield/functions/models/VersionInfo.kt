/*
 * Final mutable holder; type starts at -1 and the strings start empty.
 */
package com.belvalix.shield.functions.models

class VersionInfo {
    var type = -1
    // 版本
    var version: String = ""
    // 内容
    var content:String = ""
    // 地址
    var url:String = ""
}
