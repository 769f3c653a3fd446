package com.belvalix.shield.functions.utils

/**
 * Must be called from a coroutine; writes under DataStoreIml.LANG_MD5.
 */
suspend fun setLangMd5Value(value: String) {
    DataStoreIml.setStringValue(key = DataStoreIml.LANG_MD5, value = value)
}
