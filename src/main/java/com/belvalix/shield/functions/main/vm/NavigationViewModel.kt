/*
 * Loads the navigation entries: getNavigation sends the base parameter map through
 * serviceApi.getNavigate on io(), handles the reply on ui() and publishes it through
 * navigateLiveData. Both an unsuccessful reply and a thrown error post null, so observers must
 * accept a null list. The thrown error is also logged under the endpoint key used for addDispose.
 */
package com.belvalix.shield.functions.main.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belvalix.shield.functions.base.ApiBaseViewModel
import com.belvalix.shield.functions.models.NavgateInfo
import kotlinx.coroutines.launch

class NavigationViewModel : ApiBaseViewModel() {
    var navigateLiveData = MutableLiveData<List<NavgateInfo>>()

    /**
     * 获取导航数据
     */
    fun getNavigation(){
        viewModelScope.launch {
            val paramsMap = newParamsMap()
            serviceApi.getNavigate(paramsMap)
                .subscribeOn(io())
                .observeOn(ui())
                .subscribe(
                    {  response ->
                        response?.apply {
                            // A null reply skips this whole block, so nothing is posted and error
                            // is not called.
                            if (response.isSuccess){
                                navigateLiveData.postValue(response.data)
                            } else {
                                navigateLiveData.postValue(null)
                            }
                            error(response.responseStatus.code)
                        }
                    },
                    { throwable ->
                        errorExceptionInfo(throwable.message.toString(),-1,"api/navigate.getNavigate",true)
                        navigateLiveData.postValue(null)
                    }
                ).let { addDispose("api/navigate.getNavigate",it) }
        }
    }

}
