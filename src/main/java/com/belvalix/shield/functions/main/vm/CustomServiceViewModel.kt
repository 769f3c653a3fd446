/*
 * Loads the customer service entries from the service API on an I/O thread and publishes them
 * through getCustomServiceLiveData. getCustomServiceList is the only request, and its subscription
 * is handed to addDispose under the endpoint name.
 */
package com.belvalix.shield.functions.main.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belvalix.shield.functions.base.ApiBaseViewModel
import com.belvalix.shield.functions.models.CustomServiceInfo
import kotlinx.coroutines.launch

class CustomServiceViewModel : ApiBaseViewModel() {

    var getCustomServiceLiveData = MutableLiveData<List<CustomServiceInfo>?>()

    /**
     * 获取客服消息列表
     */
    fun getCustomServiceList() {
        viewModelScope.launch {
            val disposable = serviceApi.getCustomServiceInfo(newParamsMap())
                .subscribeOn(io())
                .observeOn(ui())
                .subscribe({ response ->
                    if (response != null) {
                        if (response.isSuccess) {
                            // A successful response whose data is null also posts null, so
                            // observers cannot tell it apart from a failure.
                            getCustomServiceLiveData.postValue(response.data)
                        } else {
                            getCustomServiceLiveData.postValue(null)
                        }
                        // Every handled response ends by raising its status code
                        error(response.responseStatus.code)
                    }
                }, { e ->
                    errorExceptionInfo(e.message.toString(), -1, "api/customerservice.getInfo", true)
                    // Both a rejected response and a thrown error post null. A null response posts
                    // nothing and leaves the last value in place.
                    getCustomServiceLiveData.postValue(null)
                })
            addDispose("api/customerservice.getInfo", disposable)
        }
    }
}
