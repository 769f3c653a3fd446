package com.belvalix.shield.functions.main

/**
 * tab 切换
 */
object TabID {
    /**
     * Tab indices, numbered 0 to 4 in the order listed.
     */
    const val TAB_CREATE = 0 // 创作
    const val TAB_TOOLS = 1 // 大杂烩
    const val TAB_ASK = 2 // 提问
    const val TAB_DRAW = 3 // 绘图
    const val TAB_MIND = 4 // 思维导图
}
