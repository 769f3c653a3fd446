package com.belvalix.shield.functions.base

/**
 * A TCallBack used for clicks; screens pass themselves to the click effects as one.
 */
interface TClickCallBack<in T> : TCallBack<T>
