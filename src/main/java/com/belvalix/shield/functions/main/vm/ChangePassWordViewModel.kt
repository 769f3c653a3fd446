/*
 * Validates a new password and its confirmation on the client, then sends both to the
 * modify-password endpoint and reports the outcome as a Boolean in modifyPassWordLiveData.
 * modifyPassWord does no checks of its own, so checkData must return true first for the client
 * rules to hold. On a server rejection it also shows the server's error text as a toast.
 */
package com.belvalix.shield.functions.main.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belvalix.shield.R
import com.belvalix.shield.functions.base.ApiBaseViewModel
import com.belvalix.shield.functions.utils.ReplicatedToast
import com.belvalix.shield.functions.utils.gtr
import kotlinx.coroutines.launch

class ChangePassWordViewModel : ApiBaseViewModel() {
    val modifyPassWordLiveData = MutableLiveData<Boolean>()

    fun modifyPassWord(pwd: String, verifyPwd: String) {
        viewModelScope.launch {
            val paramsMap = newParamsMap()
            paramsMap.put("password",pwd)
            paramsMap.put("passwordConfirm",verifyPwd)
            val disposable = serviceApi.modifyPassWord(paramsMap)
                .subscribeOn(io())
                .observeOn(ui())
                .subscribe({ response ->
                    if (response != null) {
                        // The result is posted before the failure toast. Observers get false for a
                        // rejected request, and also below for a transport error, while a null
                        // response posts nothing.
                        modifyPassWordLiveData.postValue(response.isSuccess)
                        if (!response.isSuccess) {
                            ReplicatedToast.systemToast(response.responseStatus.error)
                        }
                        // Every handled response ends by raising its status code
                        error(response.responseStatus.code)
                    }
                }, { e ->
                    errorExceptionInfo(e.message.toString(), -1, "api/user.modifyPassword", true)
                    modifyPassWordLiveData.postValue(false)
                })
            addDispose("api/user.modifyPassword", disposable)
        }
    }

    /**
     * The checks run in order, and the first one that fails shows its toast and returns false. For
     * example, pwd "abc" stops at the length check, while pwd "abcdef" with verifyPwd "abcdeg"
     * reaches the mismatch check.
     */
    fun checkData(pwd : String?,verifyPwd : String?) : Boolean{
        when{
            pwd.isNullOrEmpty() -> {
                ReplicatedToast.systemToast(R.string.pwd_hint.gtr())
                return false
            }
            // After the null-or-empty branch, Kotlin smart-casts pwd to non-null. The allowed
            // length is 6 to 20, inclusive at both ends.
            pwd.length < 6 || pwd.length > 20 -> {
                ReplicatedToast.systemToast(R.string.pwd_length.gtr())
                return false
            }
            verifyPwd.isNullOrEmpty() -> {
                ReplicatedToast.systemToast(R.string.verify_pwd_hint.gtr())
                return false
            }
            // verifyPwd has no length check of its own, because being equal to an in-range pwd
            // already implies its length.
            pwd != verifyPwd -> {
                ReplicatedToast.systemToast(R.string.input_comparison_pwd_tip.gtr())
                return false
            }
        }

        return true
    }
}
