/*
 * Immutable record whose fields all default to zero, false or null, so named arguments can set
 * just some.
 */
package com.belvalix.shield.functions.models

import com.belvalix.shield.functions.base.NoGarble

data class WxLoginRet(
    val errCode: Int = 0,
    val errStr: String? = null,
    val transaction: String? = null,
    val openId: String? = null,

    val code: String? = null,
    val state: String? = null,
    val authResult: Boolean = false,
    val url: String? = null,
    val lang: String? = null,
    val country: String? = null
) : NoGarble
