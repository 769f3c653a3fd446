/*
 * Requests one page of withdraw detail records and posts it to one of two LiveData streams, chosen
 * by the refresh flag. The page counter is shared across calls: a refresh resets it to 0, and each
 * successful response with non-null data advances it, so later non-refresh calls move forward one
 * page at a time. When the status is not success or the request throws, null is posted to the
 * targeted stream instead. The Rx subscription is registered with addDispose under the endpoint
 * key.
 */
package com.belvalix.shield.functions.main.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belvalix.shield.functions.base.ApiBaseViewModel
import com.belvalix.shield.functions.models.WithDrawDetailInfo
import kotlinx.coroutines.launch

/**
 * 功能：兑换余额列表
 */
class ExchangeMoneyListViewModel : ApiBaseViewModel() {

    /**
     * Next page to request. It is advanced only after a page arrives, so a failed load requests
     * the same page again on the next call.
     */
    var page = 0
    var refreshLiveData: MutableLiveData<List<WithDrawDetailInfo>> = MutableLiveData()
    var loadMoreLiveData: MutableLiveData<List<WithDrawDetailInfo>> = MutableLiveData()

    fun getWithDrawDetailLiveData(refresh: Boolean = false) {
        if (refresh) page = 0
        viewModelScope.launch {
            val params = newParamsMap()
            params["page"] = page
            serviceApi.getWithDrawDetail(params)
                .subscribeOn(io()).observeOn(ui()).subscribe({ response ->
                    response?.run {
                        when {
                            isSuccess -> {
                                // A success with null data posts nothing and leaves page
                                // unchanged.
                                data?.run {
                                    if (refresh) {
                                        refreshLiveData.postValue(this)
                                    } else {
                                        loadMoreLiveData.postValue(this)
                                    }
                                    page++
                                }
                            }
                            else -> {
                                if (refresh) {
                                    refreshLiveData.postValue(null)
                                } else {
                                    loadMoreLiveData.postValue(null)
                                }
                            }
                        }
                        // Runs after either branch, so the status code is passed on even when the
                        // call succeeded.
                        error(responseStatus.code)
                    }
                }, { error ->
                    errorExceptionInfo(
                        error.message.toString(),
                        -1,
                        "api/point.getWithdrawDetail",
                        true
                    )
                    if (refresh) {
                        refreshLiveData.postValue(null)
                    } else {
                        loadMoreLiveData.postValue(null)
                    }
                }).apply { addDispose("api/point.getWithdrawDetail", this) }
        }
    }
}
