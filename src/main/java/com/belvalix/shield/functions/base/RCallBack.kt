/*
 * One-method callback for a result; accepts a Kotlin lambda.
 */
package com.belvalix.shield.functions.base

fun interface RCallBack<T> {
    fun onResult(t: T)
}
