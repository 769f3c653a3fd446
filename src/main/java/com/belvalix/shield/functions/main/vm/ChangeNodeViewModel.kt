/*
 * Fetches the node list from the service API on an I/O thread, saves a successful list as JSON in
 * DataStoreIml under VPN_NODE_LIST, and publishes it through nodeListLiveData for observers.
 * requestNodeList is the only request, and its subscription is handed to addDispose under the
 * endpoint name.
 */
package com.belvalix.shield.functions.main.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belvalix.shield.functions.base.ApiBaseViewModel
import com.belvalix.shield.functions.models.NodeListInfo
import com.belvalix.shield.functions.utils.DataStoreIml
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.util.toJson

class ChangeNodeViewModel : ApiBaseViewModel() {

    var selectedNodeInfo: NodeListInfo? = null
    var selectedNodeInfoTp: NodeListInfo? = null
    var nodeListLiveData = MutableLiveData<List<NodeListInfo>?>()

    /**
     * 请求节点列表
     */
    fun requestNodeList() {
        viewModelScope.launch {
            val disposable = serviceApi.getNodeList(newParamsMap())
                .subscribeOn(io())
                .observeOn(ui())
                .subscribe({ response ->
                    if (response != null) {
                        if (response.isSuccess) {
                            // A successful response whose data is null posts nothing and writes no
                            // cache, so observers keep whatever list they last received.
                            response.data?.let { list ->
                                DataStoreIml.setStringVal(
                                    DataStoreIml.VPN_NODE_LIST,
                                    list.toJson()
                                )
                                nodeListLiveData.postValue(list)
                            }
                        } else {
                            // Null tells observers the request failed, both here for a rejected
                            // response and below for a thrown error. A null response posts nothing
                            // at all.
                            nodeListLiveData.postValue(null)
                        }
                        // Every handled response ends by raising its status code
                        error(response.responseStatus.code)
                    }
                }, { e ->
                    errorExceptionInfo(e.message.toString(), -1, "api/node.getNodeList", true)
                    nodeListLiveData.postValue(null)
                })
            // The subscription is registered under the same endpoint string that is passed to
            // errorExceptionInfo.
            addDispose("api/node.getNodeList", disposable)
        }
    }
}
