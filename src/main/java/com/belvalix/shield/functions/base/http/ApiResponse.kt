/*
 * Wraps each server reply: Gson fills response_status and response_data, and the getters derive
 * success, code and message from that status, with success meaning a code of 0.
 */
package com.belvalix.shield.functions.base.http

import com.google.gson.annotations.SerializedName
import com.belvalix.shield.functions.utils.AppUtils

open class ApiResponse<T> {
    @SerializedName(value = "response_status")
    var responseStatus = ResponseStatus()

    @SerializedName(value = "response_data")
    var data: T? = null

    val responseData: T?
        get() = data

    val responseCode: Int
        get() = responseStatus.code
    val responseMsg: String
        get() = responseStatus.error

    val isSuccess: Boolean
        get() = responseStatus.code == 0

    fun toJson(): String = AppUtils.getGson().toJson(this)


    open class ResponseStatus {
        var error: String = ""
        // This nonzero default keeps isSuccess false when no code is parsed.
        var code = -90909090
    }

}
