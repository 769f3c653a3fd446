/*
 * Validates and submits user feedback. checkSubmitData reports whether the content and type may be
 * sent, showing a prompt toast when they may not. submitFeedBack adds both values to the base
 * parameter map and sends it through serviceApi.setFeedBackSubmit. The outcome reaches observers
 * as a Boolean in submitFeedBackLiveData, with a toast for any failure.
 */
package com.belvalix.shield.functions.main.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belvalix.shield.R
import com.belvalix.shield.functions.base.ApiBaseViewModel
import com.belvalix.shield.functions.utils.ReplicatedToast
import com.belvalix.shield.functions.utils.gtr
import kotlinx.coroutines.launch

class PublicFeedBackViewModel : ApiBaseViewModel() {
    var submitFeedBackLiveData = MutableLiveData<Boolean>()

    /**
     * 提交反馈
     */
    fun submitFeedBack(content: String, type:String){
        viewModelScope.launch {
            val paramsMap = newParamsMap()
            paramsMap["content"] =  content
            paramsMap["type"] = type
            serviceApi.setFeedBackSubmit(paramsMap)
                .subscribeOn(io())
                .observeOn(ui())
                .subscribe(
                    {  response ->
                        response?.apply {
                            // Posted for success and failure alike, so each non-null reply yields
                            // one value before any error toast.
                            submitFeedBackLiveData.postValue(response.isSuccess)
                            if (!response.isSuccess){
                                //提示错误信息
                                ReplicatedToast.systemToast(response.responseStatus.error)
                            }
                            error(response.responseStatus.code)
                        }
                    },
                    { throwable ->
                        errorExceptionInfo(throwable.message.toString(),-1,"api/feedback.submit",true)
                        // A thrown error posts false and shows the generic network_error_tip text,
                        // since no server message is available here.
                        submitFeedBackLiveData.postValue(false)
                        ReplicatedToast.systemToast(R.string.network_error_tip.gtr())
                    }
                ).let { addDispose("api/feedback.submit",it) }
        }
    }

    /**
     * 检测用户提交数据格式
     */
    fun checkSubmitData(content:String?, type:String?):Boolean{
        // Type is checked first, so when both inputs are empty only the type prompt appears. A
        // type equal to the feedback_type text is rejected the same as an empty one.
        if (type.isNullOrEmpty() || type == R.string.feedback_type.gtr()) {
            ReplicatedToast.systemToast(R.string.feedback_type.gtr())
            return false
        } else if (content.isNullOrEmpty()) {
            ReplicatedToast.systemToast(R.string.feedback_input_hint.gtr())
            return false
        }
        return true
    }
}
