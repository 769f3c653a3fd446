/*
 * Loads pages of point detail records the same way: a refresh restarts from page 0 and feeds
 * refreshLiveData, while other calls feed loadMoreLiveData from the current page. Only a success
 * with non-null data moves page forward, for example from 0 to 1 after the first refresh. A
 * non-success status or a thrown error posts null to the targeted stream. The error callback also
 * reports the message with code -1 and the endpoint name through errorExceptionInfo.
 */
package com.belvalix.shield.functions.main.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belvalix.shield.functions.base.ApiBaseViewModel
import com.belvalix.shield.functions.models.PointDetailInfo
import kotlinx.coroutines.launch

/**
 * 功能：兑换时长列表
 */
class ExchangeTimeListViewModel : ApiBaseViewModel() {

    /**
     * Read when the request parameters are built, before the response arrives, so it names the
     * page being fetched.
     */
    var page = 0
    var refreshLiveData: MutableLiveData<List<PointDetailInfo>> = MutableLiveData()
    var loadMoreLiveData: MutableLiveData<List<PointDetailInfo>> = MutableLiveData()

    fun getPointDetailLiveData(refresh: Boolean = false) {
        if (refresh) page = 0
        viewModelScope.launch {
            val params = newParamsMap()
            params["page"] = page
            serviceApi.getPointDetail(params).subscribeOn(io()).observeOn(ui())
                .subscribe({ response ->
                    response?.run {
                        when {
                            isSuccess -> {
                                // If data is null on success, neither stream receives a value and
                                // the counter stays put.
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
                        // Called with the response status code whatever the outcome of the when
                        // block.
                        error(responseStatus.code)
                    }
                }, { error ->
                    errorExceptionInfo(
                        error.message.toString(),
                        -1,
                        "api/point.getPointDetail",
                        true
                    )
                    // Null goes to the stream that matches the refresh flag, so only the observer
                    // of that stream sees the failure.
                    if (refresh) {
                        refreshLiveData.postValue(null)
                    } else {
                        loadMoreLiveData.postValue(null)
                    }
                }).apply { addDispose("api/point.getPointDetail", this) }
        }
    }
}
