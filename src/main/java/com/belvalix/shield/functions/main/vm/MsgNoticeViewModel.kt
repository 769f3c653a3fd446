/*
 * Loads the notice list: getMsg builds the base parameter map, calls serviceApi.getMsg on io(),
 * handles the reply on ui() and publishes the list through msgLiveData. An unsuccessful reply only
 * shows its error text as a toast and posts nothing. A thrown error is logged and posts null. The
 * subscription is kept by addDispose under its endpoint key.
 */
package com.belvalix.shield.functions.main.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belvalix.shield.functions.base.ApiBaseViewModel
import com.belvalix.shield.functions.models.MsgInfo
import com.belvalix.shield.functions.utils.ReplicatedToast
import kotlinx.coroutines.launch

class MsgNoticeViewModel : ApiBaseViewModel() {
    var msgLiveData = MutableLiveData<List<MsgInfo>>()

    /**
     * 获取公告
     */
    fun getMsg(){
        viewModelScope.launch {
            val paramsMap = newParamsMap()
            serviceApi.getMsg(paramsMap)
                .subscribeOn(io())
                .observeOn(ui())
                .subscribe(
                    {  response ->
                        response?.apply {
                            if (response.isSuccess){
                                msgLiveData.postValue(response.data)
                            } else {
                                //提示错误信息
                                ReplicatedToast.systemToast(response.responseStatus.error)
                            }
                            // Runs for every non-null reply, successful or not, passing its status
                            // code.
                            error(response.responseStatus.code)
                        }
                    },
                    { throwable ->
                        errorExceptionInfo(throwable.message.toString(),-1,"api/msg.getMsg",true)
                        msgLiveData.postValue(null)
                    }
                ).let { addDispose("api/msg.getMsg",it) }
        }
    }
}
