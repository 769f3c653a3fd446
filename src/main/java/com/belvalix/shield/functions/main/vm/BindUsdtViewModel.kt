/*
 * Sends a wallet string to the server on io() and reports the result on ui() through
 * setWalletLiveData as true or false. A server rejection also shows the server's error text. A
 * thrown error is reported with code -1 and posts false.
 */
package com.belvalix.shield.functions.main.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belvalix.shield.functions.base.ApiBaseViewModel
import com.belvalix.shield.functions.utils.ReplicatedToast
import kotlinx.coroutines.launch

class BindUsdtViewModel : ApiBaseViewModel() {

    var setWalletLiveData = MutableLiveData<Boolean>()

    fun setWallet(content: String) {
        viewModelScope.launch {
            val params = newParamsMap().apply {
                put("wallet", content)
            }
            addDispose(
                "api/point.setWallet",
                serviceApi.setWallet(params).subscribeOn(io()).observeOn(ui()).subscribe(
                    { response ->
                        if (response != null) {
                            // postValue runs before the failure toast, and a null response posts
                            // nothing, so observers get no update in that case.
                            setWalletLiveData.postValue(response.isSuccess)
                            if (!response.isSuccess) {
                                ReplicatedToast.systemToast(response.responseStatus.error)
                            }
                            // A handled response always ends by passing its status code to error()
                            error(response.responseStatus.code)
                        }
                    },
                    {
                        errorExceptionInfo(it.message.toString(), -1, "api/point.setWallet", true)
                        // False is posted here so observers also learn about request exceptions,
                        // not only rejections from the server.
                        setWalletLiveData.postValue(false)
                    }
                )
            )
        }
    }
}
