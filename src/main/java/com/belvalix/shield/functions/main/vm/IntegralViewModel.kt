/*
 * Backs a points-withdrawal screen by fetching withdrawal packages, submitting a withdrawal for a
 * chosen package id, and loading the user's info. Each request runs inside viewModelScope,
 * subscribes on io() and observes on ui(). Its disposable is registered through addDispose under
 * the endpoint name. Results reach the screen only through the three LiveData fields, where null
 * or false follows a failed request.
 */
package com.belvalix.shield.functions.main.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belvalix.shield.functions.base.ApiBaseViewModel
import com.belvalix.shield.functions.models.UserInfo
import com.belvalix.shield.functions.models.WithDrawPackageInfo
import com.belvalix.shield.functions.utils.ReplicatedToast
import kotlinx.coroutines.launch

class IntegralViewModel : ApiBaseViewModel() {

    var getWithDrawPackageLiveData = MutableLiveData<List<WithDrawPackageInfo>>()


    /**
     * On success the list is posted only when data is non-null, so a success without data leaves
     * the previous value in place. A non-success response or a thrown error posts null, and a null
     * response posts nothing.
     */
    fun getWithDrawPackage() {
        viewModelScope.launch {
            val map = newParamsMap()
            serviceApi.getWithDrawPackage(map)
                .subscribeOn(io())
                .observeOn(ui())
                .subscribe({
                    if (it != null) {
                        if (it.isSuccess) {
                            it.data?.let {
                                getWithDrawPackageLiveData.postValue(it)
                            }
                        } else {
                            getWithDrawPackageLiveData.postValue(null)
                        }
                        // every non-null response ends by passing its status code to error()
                        error(it.responseStatus.code)
                    }
                }, {
                    // A thrown error is reported with its message, code -1 and the endpoint tag,
                    // then null is posted, the same as a non-success response.
                    errorExceptionInfo(it.message.toString(), -1, "api/point.getWithdrawPackage", true)
                    getWithDrawPackageLiveData.postValue(null)
                }).also { addDispose("api/point.getWithdrawPackage", it) }
        }
    }


    val withDrawPointLiveData = MutableLiveData<Boolean>()


    /**
     * packageId travels as the "packageId" parameter. Observers get true on success, and false on
     * a non-success response or a thrown error. A non-success also shows the server's error text
     * as a system toast.
     */
    fun setWithDraw(packageId: String) {
        viewModelScope.launch {
            val map = newParamsMap()
            map["packageId"] = packageId
            serviceApi.setPointWithDraw(map)
                .subscribeOn(io())
                .observeOn(ui())
                .subscribe({
                    if (it != null) {
                        withDrawPointLiveData.postValue(it.isSuccess)
                        if (!it.isSuccess) {
                            ReplicatedToast.systemToast(it.responseStatus.error)
                        }
                        error(it.responseStatus.code)
                    }
                }, {
                    errorExceptionInfo(it.message.toString(), -1, "api/point.withdraw", true)
                    withDrawPointLiveData.postValue(false)
                }).also { addDispose("api/point.withdraw", it) }
        }
    }

    val userInfoLiveData = MutableLiveData<UserInfo>()

    /**
     * Unlike getWithDrawPackage, success posts it.data directly, so a success with null data still
     * reaches observers as null.
     */
    fun getUserInfo() {
        viewModelScope.launch {
            val map = newParamsMap()
            serviceApi.getUserInfo(map)
                .subscribeOn(io())
                .observeOn(ui())
                .subscribe({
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
                }).also { addDispose("api/user.getUserInfo", it) }
        }
    }


    var integralPackageList : ArrayList<WithDrawPackageInfo> = ArrayList()
    var moneyPackageList : ArrayList<WithDrawPackageInfo> = ArrayList()
    var changeType = 0

}
