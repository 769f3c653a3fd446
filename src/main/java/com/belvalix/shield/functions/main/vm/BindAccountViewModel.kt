/*
 * Binds a mobile number to the account in two network steps: request an SMS code, then send the
 * number and code to bind the phone. Local length checks run before these calls; they show a toast
 * and return false on bad input. Both requests build a parameter map, run on io(), deliver results
 * on ui() and register the subscription through addDispose under the endpoint path. A successful
 * bind stores the returned user into GlobalUserData and Config before the caller's callback gets
 * "1", while failures pass it an empty string.
 */
package com.belvalix.shield.functions.main.vm

import androidx.lifecycle.viewModelScope
import com.belvalix.shield.R
import com.belvalix.shield.functions.base.ApiBaseViewModel
import com.belvalix.shield.functions.base.Config
import com.belvalix.shield.functions.models.GlobalUserData
import com.belvalix.shield.functions.utils.CommonTimeLooper
import com.belvalix.shield.functions.utils.DataStoreIml
import com.belvalix.shield.functions.utils.ReplicatedToast
import com.belvalix.shield.functions.utils.gtr
import kotlinx.coroutines.launch

class BindAccountViewModel : ApiBaseViewModel() {

    /**
     * Held for callers; nothing in this class reads or writes it.
     */
    var timeLooper: CommonTimeLooper? = null

    val maxLessTime = 60

    var canResendCode: Boolean = true

    fun getSmsCode(mobile: String) {
        viewModelScope.launch {
            val params = newParamsMap().apply {
                put("mobile", mobile)
                put("action", "bindMobile")
            }
            addDispose(
                "/api/sms.getSmsCode",
                serviceApi.getSmsCode(params).subscribeOn(io()).observeOn(ui()).subscribe(
                    { response ->
                        if (response != null) {
                            if (!response.isSuccess) {
                                // The toast shows only on failure; a null response skips both the
                                // toast and the error() call.
                                ReplicatedToast.systemToast(response.responseStatus.error)
                            }
                            // A handled response always ends by passing its status code to error()
                            error(response.responseStatus.code)
                        }
                    },
                    {
                        // On an exception the status path is never reached, so error() is not
                        // called; the error is reported with code -1 and a generic network toast
                        // instead.
                        errorExceptionInfo(it.message.toString(), -1, "/api/sms.getSmsCode", true)
                        ReplicatedToast.systemToast(gtr(R.string.network_error_tip))
                    }
                )
            )
        }
    }

    fun bindPhone(mobile: String, verifyCode: String, block: (String) -> Unit) {
        viewModelScope.launch {
            val params = newParamsMap().apply {
                put("mobile", mobile)
                put("verifyCode", verifyCode)
                // The invite code is sent only when a non-empty value is stored; for example, null
                // becomes "" through orEmpty() and the key is left out.
                val inviteCodeValue = DataStoreIml.getStringValue(DataStoreIml.INVITE_CODE)
                if(inviteCodeValue.orEmpty().isNotEmpty()){
                    put("inviteCode", inviteCodeValue.orEmpty())
                }
            }
            addDispose(
                "/api/user.bindPhone",
                serviceApi.bindPhone(params).subscribeOn(io()).observeOn(ui()).subscribe(
                    { response ->
                        if (response != null) {
                            if (response.isSuccess) {
                                // A success with null data calls no callback, so the caller gets
                                // neither "1" nor "".
                                response.data?.let {
                                    // Global state is updated before block("1"), so the callback
                                    // already sees the new user and uid.
                                    GlobalUserData.userInfo = it
                                    Config.uid = it.userinfo.uid
                                    GlobalUserData.refreshSelfUserInfo(it)
                                    block("1")
                                }
                            } else {
                                // The callback runs before the toast, and the toast is skipped
                                // when the server sends an empty error text.
                                block("")
                                val error = response.responseStatus.error
                                if (error.isNotEmpty()) {
                                    ReplicatedToast.systemToast(error)
                                }
                            }
                            // A handled response always ends by passing its status code to error()
                            error(response.responseStatus.code)
                        }
                    },
                    {
                        errorExceptionInfo(it.message.toString(), -1, "/api/user.bindPhone", true)
                        // Unlike getSmsCode, the exception path here shows no toast and leaves
                        // feedback to the callback.
                        block("")
                    }
                )
            )
        }
    }

    fun checkMobileOrSmsCode(mobile: String?, smsCode: String?): Boolean {
        // Only the length is checked, not the characters: 10 characters fail and 11 or more pass.
        // The mobile number is checked first, so a bad number shows only its own tip.
        if (mobile.isNullOrEmpty() || mobile.length < 11) {
            ReplicatedToast.systemToast(gtr(R.string.checkMobileTip))
            return false
        }

        // The code needs at least 6 characters, so "12345" fails and "123456" passes.
        if (smsCode.isNullOrEmpty() || smsCode.length < 6) {
            ReplicatedToast.systemToast(gtr(R.string.checkSmsCodeTip))
            return false
        }
        return true
    }

    fun checkMobile(mobile: String?): Boolean {
        if (mobile.isNullOrEmpty() || mobile.length < 11) {
            ReplicatedToast.systemToast(gtr(R.string.checkMobileTip))
            return false
        }
        return true
    }

}
