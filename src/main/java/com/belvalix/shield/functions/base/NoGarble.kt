package com.belvalix.shield.functions.base

/**
 * Marks classes whose names and fields must stay as written (Gson and the JS bridge read them).
 */
interface NoGarble
