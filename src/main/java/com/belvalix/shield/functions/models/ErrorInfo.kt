/*
 * Carries an error message and numeric code, plus a no-network flag and the API action that
 * failed.
 */
package com.belvalix.shield.functions.models

import com.belvalix.shield.functions.base.NoGarble

class ErrorInfo(var error: String = "",
                var code: Int = 0)
    : NoGarble{

    var isNoNetWorkError: Boolean = false

    var apiAction: String = ""

    /**
     * Code 0 is the default and means success, so any nonzero code, such as 1008, counts as an
     * error.
     */
    val isError: Boolean
        get() = code != 0

    val errorText: String
        get() {
            return  ""
        }

    companion object{
        const val ERROR_SYSTEM_ERR = 1008
    }
}
