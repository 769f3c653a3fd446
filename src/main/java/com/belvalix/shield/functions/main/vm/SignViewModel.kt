/*
 * Serves three account requests to the UI through LiveData: the user profile, the check-in status
 * and the check-in itself. Each method launches a coroutine that subscribes to a serviceApi Rx
 * call on io() and delivers results on ui(). It posts the payload on success, and null on a
 * rejected response or an error. Each subscription is registered with addDispose under its
 * endpoint key. Observers must treat null as no data.
 */
package com.belvalix.shield.functions.main.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belvalix.shield.functions.base.ApiBaseViewModel
import com.belvalix.shield.functions.models.SignDayInfo
import com.belvalix.shield.functions.models.SignInfo
import com.belvalix.shield.functions.models.UserInfo
import com.belvalix.shield.functions.utils.ReplicatedToast
import kotlinx.coroutines.launch

class SignViewModel : ApiBaseViewModel() {
    val userInfoLiveData = MutableLiveData<UserInfo>()

    val getSignInInfoLiveData = MutableLiveData<SignInfo>()

    /**
     * Holds the day record returned by a check-in, or null after a rejection or failure.
     */
    val signInLiveData = MutableLiveData<SignDayInfo>()

    fun getUserInfo() {
        viewModelScope.launch {
            serviceApi.getUserInfo(newParamsMap())
                .subscribeOn(io())
                .observeOn(ui())
                .subscribe({
                    // isSuccess is read through a safe call, so a null response falls to else.
                    // There, Kotlin's error() throws IllegalStateException inside the success
                    // consumer, and nothing is posted.
                    when (it?.isSuccess) {
                        true -> userInfoLiveData.postValue(it.data)
                        false -> userInfoLiveData.postValue(null)
                        else -> error("${it?.responseStatus?.code}")
                    }
                }, {
                    // Request or parsing failures are reported with code -1 and the endpoint key.
                    // Null is then posted so observers stop waiting.
                    errorExceptionInfo(it.message.toString(), -1, "api/user.getUserInfo", true)
                    userInfoLiveData.postValue(null)
                }).let {
                    // Uses the same key that errorExceptionInfo receives for this endpoint.
                    addDispose("api/user.getUserInfo", it)
                }
        }
    }

    fun getSignInInfo() {
        viewModelScope.launch {
            serviceApi.getSignInInfo(newParamsMap())
                .subscribeOn(io())
                .observeOn(ui())
                .subscribe({
                    when (it?.isSuccess) {
                        true -> getSignInInfoLiveData.postValue(it.data)
                        false -> getSignInInfoLiveData.postValue(null)
                        else -> error("${it?.responseStatus?.code}")
                    }
                }, {
                    errorExceptionInfo(it.message.toString(), -1, "api/signin.getSigninInfo", true)
                    getSignInInfoLiveData.postValue(null)
                }).let {
                    addDispose("api/signin.getSigninInfo", it)
                }
        }
    }

    fun setSignIn() {
        viewModelScope.launch {
            serviceApi.setSignIn(newParamsMap())
                .subscribeOn(io())
                .observeOn(ui())
                .subscribe({
                    when (it?.isSuccess) {
                        true -> signInLiveData.postValue(it.data)
                        // Unlike the two reads, a rejected check-in shows the server's error text
                        // as a system toast before posting null.
                        false -> {
                            if (!it.isSuccess) {
                                ReplicatedToast.systemToast(it.responseStatus.error)
                            }
                            signInLiveData.postValue(null)
                        }
                        else -> error("${it?.responseStatus?.code}")
                    }
                }, {
                    errorExceptionInfo(it.message.toString(), -1, "api/signin.signin", true)
                    signInLiveData.postValue(null)
                }).let {
                    addDispose("api/signin.signin", it)
                }
        }
    }

}
