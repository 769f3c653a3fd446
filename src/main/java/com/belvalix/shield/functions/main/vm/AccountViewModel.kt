/*
 * Builds the account screen's list of options from the cached user and runs three server calls
 * (fetch user info, log off, log out), each of which reports its result through its own LiveData.
 * Each call subscribes on io() and observes on ui(). Each call passes the response status code to
 * error(). When a call throws, it passes the message to errorExceptionInfo and posts a failure
 * value. getList reads only GlobalUserData, so it reflects whatever user info was stored before it
 * runs.
 */
package com.belvalix.shield.functions.main.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belvalix.shield.R
import com.belvalix.shield.functions.base.ApiBaseViewModel
import com.belvalix.shield.functions.models.AccountItemInfo
import com.belvalix.shield.functions.models.GlobalUserData
import com.belvalix.shield.functions.models.UserInfo
import com.belvalix.shield.functions.utils.gtr
import kotlinx.coroutines.launch

class AccountViewModel : ApiBaseViewModel() {

    val accountLiveData = MutableLiveData<List<AccountItemInfo>>()
    val userInfoLiveData = MutableLiveData<UserInfo?>()
    val logOffLiveData = MutableLiveData<Boolean?>()
    var setLogOutLiveData = MutableLiveData<Boolean?>()

    /**
     * Posts nothing when GlobalUserData has no user or no inner userinfo, so observers keep their
     * previous list. Otherwise the list holds exactly one item: type 0 when phone is null or
     * empty, type 2 otherwise.
     */
    fun getList() {
        val list = mutableListOf<AccountItemInfo>()
        GlobalUserData.userInfo?.userinfo?.let { userinfo ->
            if (userinfo.phone.isNullOrEmpty()) {
                list.add(
                    AccountItemInfo().apply {
                        // These texts are hard-coded, while the type-2 texts come from string
                        // resources through gtr.
                        title = "绑定手机号"
                        subTitle = "绑定手机号以免您的账号遗失。"
                        type = 0
                    }
                )
            } else {
                list.add(
                    AccountItemInfo().apply {
                        title = R.string.logout_account.gtr()
                        subTitle = R.string.logout_account_tip.gtr()
                        type = 2
                    }
                )
            }

            accountLiveData.postValue(list)
        }
    }

    fun getUserInfo() {
        viewModelScope.launch {
            val single = serviceApi.getUserInfo(newParamsMap())
                .subscribeOn(io())
                .observeOn(ui())
            // A non-success response posts null, the same as a thrown error, so observers cannot
            // tell the two apart from the value. A null response posts nothing.
            val disposable = single.subscribe({
                if (it != null) {
                    if (it.isSuccess) {
                        userInfoLiveData.postValue(it.data)
                    } else {
                        userInfoLiveData.postValue(null)
                    }
                    error(it.responseStatus.code)
                }
            }, {
                errorExceptionInfo(it.message.toString(), -1, "api/user.getUserInfo", true)
                userInfoLiveData.postValue(null)
            })
            addDispose("api/user.getUserInfo", disposable)
        }
    }

    fun setLogOff() {
        viewModelScope.launch {
            val single = serviceApi.setLogOff(newParamsMap())
                .subscribeOn(io())
                .observeOn(ui())
            val disposable = single.subscribe({
                if (it != null) {
                    // Failure is posted as false, whether it comes from the response or from a
                    // thrown error.
                    logOffLiveData.postValue(it.isSuccess)
                    error(it.responseStatus.code)
                }
            }, {
                errorExceptionInfo(it.message.toString(), -1, "api/setting.logOff", true)
                logOffLiveData.postValue(false)
            })
            addDispose("api/setting.logOff", disposable)
        }
    }


    fun setLogOut() {
        viewModelScope.launch {
            val single = serviceApi.setLogOut(newParamsMap())
                .subscribeOn(io())
                .observeOn(ui())
            // Mirrors setLogOff but posts to setLogOutLiveData.
            val disposable = single.subscribe({
                if (it != null) {
                    setLogOutLiveData.postValue(it.isSuccess)
                    error(it.responseStatus.code)
                }
            }, {
                errorExceptionInfo(it.message.toString(), -1, "api/setting.logOut", true)
                setLogOutLiveData.postValue(false)
            })
            addDispose("api/setting.logOut", disposable)
        }
    }



}
