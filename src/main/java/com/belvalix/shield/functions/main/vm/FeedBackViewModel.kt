/*
 * Loads the feedback history a page at a time from the service API, sending the current page
 * number. A refresh resets the page to 0 and posts results to refreshLiveData, while other calls
 * post to loadMoreLiveData. The page counter moves on only after a successful response with data,
 * so a failed load-more asks for the same page again. Failures post null to the matching LiveData.
 */
package com.belvalix.shield.functions.main.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belvalix.shield.functions.base.ApiBaseViewModel
import com.belvalix.shield.functions.models.FeedbackHistoryInfo
import kotlinx.coroutines.launch

class FeedBackViewModel : ApiBaseViewModel() {
    /**
     * Kept between calls and reset only by a refresh, so load-more calls depend on earlier
     * successes.
     */
    var page = 0
    var refreshLiveData: MutableLiveData<List<FeedbackHistoryInfo>> = MutableLiveData()
    var loadMoreLiveData: MutableLiveData<List<FeedbackHistoryInfo>> = MutableLiveData()
    fun getFeedBackList(refresh: Boolean = false) {
        if (refresh) {
            page = 0
        }
        viewModelScope.launch {
            val disposable = serviceApi.getFeedBackList(newParamsMap().also {
                it["page"] = page
            }).subscribeOn(io())
                    .observeOn(ui())
                    .subscribe({
                        it?.apply {
                            if (isSuccess) {
                                // When the response succeeds but data is null, nothing is posted
                                // and the page stays the same.
                                data?.apply {
                                    if (refresh) refreshLiveData.postValue(this) else loadMoreLiveData.postValue(
                                        this
                                    )
                                    // For example, a refresh gets page 0, so page becomes 1 and
                                    // the next load-more asks for page 1.
                                    page++
                                }
                            } else {
                                if (refresh) refreshLiveData.postValue(null) else loadMoreLiveData.postValue(
                                    null
                                )
                            }
                            // Any non-null response is passed on to the error handler with its status code
                            error(responseStatus.code)
                        }
                    }, {
                        // A -1 code marks transport or parsing failures, which have no server
                        // status.
                        errorExceptionInfo(it.message.toString(), -1, "api/feedback.getList", true)
                        if (refresh) refreshLiveData.postValue(null) else loadMoreLiveData.postValue(
                            null
                        )
                    })
            // The subscription is stored under the endpoint key so the base class can dispose of
            // it.
            addDispose("api/feedback.getList", disposable)
        }
    }
}
