/*
 * Backs the main screen by loading the server node list, reporting VPN connect and disconnect
 * events, tracking the selected node, and fetching messages, sign-in data and launch notices. Each
 * network call follows the same path: it builds a map with newParamsMap, runs the serviceApi Rx
 * call on io(), observes on ui(), posts the result to a LiveData, passes the status code to error,
 * and registers the subscription with addDispose under the endpoint name. The node list and the
 * selected node are also stored in DataStoreIml as JSON, so they can be restored when a request
 * fails or nothing is selected. The connectId returned by a connect report is kept here and sent
 * with the next disconnect report.
 */
package com.belvalix.shield.functions.main.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.belvalix.shield.functions.base.ApiBaseViewModel
import com.belvalix.shield.functions.base.http.ApiResponse
import com.belvalix.shield.functions.models.GlobalUserData
import com.belvalix.shield.functions.models.LaunchPopupInfo
import com.belvalix.shield.functions.models.LunchInfo
import com.belvalix.shield.functions.models.NodeListInfo
import com.belvalix.shield.functions.models.SignInfo
import com.belvalix.shield.functions.utils.AppUtils
import com.belvalix.shield.functions.utils.DataStoreIml
import com.belvalix.shield.functions.utils.DateUtils
import com.belvalix.shield.functions.utils.ReplicatedToast
import com.belvalix.shield.functions.utils.bus.RxBusMessage
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.util.toJson

class MainViewModel : ApiBaseViewModel() {
    /**
     * 后台返回列表数据
     */
    var nodeListLiveData = MutableLiveData<List<NodeListInfo>>()

    //上报连接是否成功
    var reportedConnectLiveData = MutableLiveData<Boolean>()

    //连接上报返回的状态
    var requestErrorCodeLiveData = MutableLiveData<ApiResponse.ResponseStatus>()

    /**
     * 连接方式
     */
    var connectMode = true

    /** 接口返回最新连接的id*/
    var connectId = ""

    /**
     * 路由规则
     */
    var route = "bypass-lan-china"

    /**
     * 用户签到信息
     */
    var getSignInInfoLiveData = MutableLiveData<SignInfo>()


    /**
     * 上次选择的节点模型
     */
    var selectedNodeInfo: NodeListInfo? = null
    /**
     * Posted from both handleMsg and getSelectedNode, and it can carry null when no node was
     * stored or recommended.
     */
    var selectedNodeLiveData = MutableLiveData<NodeListInfo>()

    /**
     * 启动通告
     */
    var lunchInfoLiveData = MutableLiveData<LunchInfo>()
    /**
     * Receives the popup data on success, and null on a failed status or a request error, so
     * observers must handle null.
     */
    var getLunchPopupLiveData = MutableLiveData<LaunchPopupInfo>()

    /**
     * Runs at creation: the message request starts first, then events are registered, then
     * connectMode is restored from the stored VPN_CONNECT_MODE flag.
     */
    init {
        this.getMsg()
        this.registerEvents()
        this.connectMode = DataStoreIml.getBooleanVal(DataStoreIml.VPN_CONNECT_MODE)

    }

    override fun handleMsg(rxBusMessage: RxBusMessage) {
        // The base handler runs first, so its own handling of the same message is kept.
        super.handleMsg(rxBusMessage)
        when (rxBusMessage.type) {
            //节点选择
            6000 -> {
                // The cast assumes messages of this type carry a NodeListInfo; any other payload
                // throws ClassCastException.
                selectedNodeInfo = rxBusMessage.message as NodeListInfo
                // The choice is persisted before the LiveData is updated, so getSelectedNode can
                // later restore it from VPN_SELECTED_NODE.
                DataStoreIml.setStringVal(
                    DataStoreIml.VPN_SELECTED_NODE, selectedNodeInfo.toJson()
                )
                selectedNodeLiveData.postValue(selectedNodeInfo)
            }
        }
    }

    /**
     * 上报连接
     */
    fun reportedConnect(nodeId: String) {
        // The coroutine only builds and subscribes the Rx chain; the request runs on io() and the
        // callbacks on ui().
        viewModelScope.launch {
            val sendParamsMap = newParamsMap()
            sendParamsMap["nodeId"] = nodeId
            serviceApi
                .setNodeConnect(sendParamsMap).subscribeOn(io())
                .observeOn(ui()).subscribe({
                    if (it != null) {
                        // This is posted before anything else, so observers learn success or
                        // failure even when data is null.
                        reportedConnectLiveData.postValue(it.isSuccess)
                        val data = it.data
                        if (data != null) {
                            // reportedDisConnect sends this id. It is only overwritten when the
                            // response carries data, so a response without data leaves the
                            // previous id in place.
                            connectId = data
                        }
                        requestErrorCodeLiveData.postValue(it.responseStatus)
                        // A failed report shows its error text in a toast unless the status code
                        // is 1017; that code still reaches requestErrorCodeLiveData above.
                        if (!it.isSuccess && it.responseStatus.code != 1017) {
                            ReplicatedToast.systemToast(it.responseStatus.error)

                        }
                        error(it.responseStatus.code)
                    }
                }, {
                    // An exception logs under the endpoint name and reports the connection as
                    // failed, while requestErrorCodeLiveData receives nothing.
                    errorExceptionInfo(it.message.toString(), -1, "api/node.connect", true)
                    reportedConnectLiveData.postValue(false)
                })
                .also { it -> addDispose("api/node.connect", it) }
        }
    }


    /**
     * 断开上报
     */
    fun reportedDisConnect(nodeId: String) {
        viewModelScope.launch {
            val sendParamsMap = newParamsMap()
            sendParamsMap["nodeId"] = nodeId
            // With connectId "abc" the map holds nodeId and connectId "abc"; with an empty id only
            // nodeId is sent.
            if (connectId.isNotEmpty()) {
                sendParamsMap["connectId"] = connectId
            }
            serviceApi
                .setDisConnect(sendParamsMap).subscribeOn(io())
                .observeOn(ui()).subscribe({
                    if (it != null) {
                        // The disconnect report posts no LiveData and only hands its status code
                        // to error.
                        error(it.responseStatus.code)
                    }
                }, {
                    errorExceptionInfo(it.message.toString(), -1, "api/node.disConnect", true)

                })
                .also { it -> addDispose("api/node.disConnect", it) }
        }
    }


    /**
     * 请求节点线路列表
     */
    fun requestNodeList() {
        viewModelScope.launch {
            val sendParamsMap = newParamsMap()
            serviceApi.getNodeList(sendParamsMap)
                .subscribeOn(io())
                .observeOn(ui()).subscribe({
                    if (it != null) {
                        if (it.isSuccess) {
                            val data = it.data
                            if (data != null) {
                                // A successful list is cached as JSON first, so later failures can
                                // fall back to it through postLocalNodeList(null).
                                DataStoreIml.setStringVal(
                                    DataStoreIml.VPN_NODE_LIST,
                                    data.toJson()
                                )
                                postLocalNodeList(data)
                            }
                        } else {
                            // A failed status still shows the last cached list instead of clearing
                            // it.
                            postLocalNodeList(null)
                        }
                        error(it.responseStatus.code)
                    }
                }, {
                    errorExceptionInfo(it.message.toString(), -1, "api/node.getNodeList", true)
                    //拉取本地
                    postLocalNodeList(null)
                })
                .also { it -> addDispose("api/node.getNodeList", it) }
        }
    }

    /**
     * 拉取本地缓存节点
     */
    fun postLocalNodeList(t: List<NodeListInfo>?) {
        // A null argument means "use the cache": the stored JSON is parsed, and an empty or
        // missing cache posts null. A non-null list is posted as is and is not cached here.
        if (t == null) {
            viewModelScope.launch {
                val data = DataStoreIml.getStringValue(DataStoreIml.VPN_NODE_LIST) ?: ""
                if (data.isNotEmpty()) {
                    // The TypeToken keeps the List<NodeListInfo> element type that Gson needs,
                    // which a plain List class would lose to erasure.
                    val listType = object : TypeToken<List<NodeListInfo>>() {}.type
                    val nodeList: List<NodeListInfo> =
                        AppUtils.getGson().fromJson(data, listType)
                    nodeListLiveData.postValue(nodeList)
                } else {
                    nodeListLiveData.postValue(null)
                }
            }
        } else {
            nodeListLiveData.postValue(t)
        }
    }

    /**
     * 选择节点
     */
    fun getSelectedNode() {
        viewModelScope.launch {
            // A stored selection wins. Only without one is the first node with recommend == 1
            // taken from the list in nodeListLiveData.
            val data: String = DataStoreIml.getStringValue(DataStoreIml.VPN_SELECTED_NODE) ?: ""
            if (data.isNotEmpty()) {
                selectedNodeInfo =
                    AppUtils.getGson().fromJson(data, NodeListInfo::class.java)
            } else {
                // This holds the last list already delivered to the LiveData, so nothing is found
                // if no node list has been posted yet.
                val nodeList = nodeListLiveData.value
                if (nodeList != null) {
                    nodeList.forEach {
                        if (it.recommend == 1) {
                            selectedNodeInfo = it
                            // Returning from the launch stops at the first recommended node, so
                            // later recommended entries are ignored.
                            return@launch
                        }
                    }
                }
            }
        }
        selectedNodeLiveData.postValue(selectedNodeInfo)
    }


    /**
     * 获取最新个人消息
     */
    fun getMsg() {
        viewModelScope.launch {
            val sendParamsMap = newParamsMap()
            serviceApi.getMsg(sendParamsMap)
                .subscribeOn(io())
                .observeOn(ui()).subscribe({
                    if (it != null) {
                        if (it.isSuccess) {
                            val dataList = it.data
                            // The first entry's publishTime is converted to millis and stored in
                            // GlobalUserData.msgLatestTime; the other entries are not read.
                            dataList?.let { list ->
                                GlobalUserData.msgLatestTime = DateUtils.stringToMillis(list.first().publishTime)
                            }

                        }
                        error(it.responseStatus.code)
                    }
                }, {
                    errorExceptionInfo(it.message.toString(), -1, "api/msg.getMsg", true)
                })
                .also { it -> addDispose("api/msg.getMsg", it) }
        }
    }

    /**
     * 获取签到信息
     */
    fun getSignInInfo() {
        viewModelScope.launch {
            val sendParamsMap = newParamsMap()
            serviceApi.getSignInInfo(sendParamsMap)
                .subscribeOn(io())
                .observeOn(ui()).subscribe({
                    if (it != null) {
                        if (it.isSuccess) {
                            // Success posts data, which may itself be null, while a failed status
                            // and an exception both post null, so null means no sign-in info.
                            getSignInInfoLiveData.postValue(it.data)

                        } else {
                            getSignInInfoLiveData.postValue(null)

                        }
                        error(it.responseStatus.code)
                    }
                }, {
                    errorExceptionInfo(it.message.toString(), -1, "api/signin.getSigninInfo", true)
                    getSignInInfoLiveData.postValue(null)
                })
                .also { it -> addDispose("api/signin.getSigninInfo", it) }
        }

    }

    //获取启动信息
    fun getLunchInfo() {
        viewModelScope.launch {
            val sendParamsMap = newParamsMap()
            serviceApi.lunchInfo(sendParamsMap)
                .subscribeOn(io())
                .observeOn(ui()).subscribe({
                    if (it != null) {
                        if (it.isSuccess) {
                            // Follows the same pattern as getSignInInfo: data on success, and null
                            // on a failed status or an exception.
                            lunchInfoLiveData.postValue(it.data)

                        } else {
                            lunchInfoLiveData.postValue(null)

                        }
                        error(it.responseStatus.code)
                    }
                }, {
                    errorExceptionInfo(it.message.toString(), -1, "api/lunch.getInfo", true)
                    lunchInfoLiveData.postValue(null)
                })
                .also { it -> addDispose("api/lunch.getInfo", it) }
        }

    }

    //获取启动弹窗
    fun getLunchPopup() {
        viewModelScope.launch {
            val sendParamsMap = newParamsMap()
            serviceApi.getLunchPopup(sendParamsMap)
                .subscribeOn(io())
                .observeOn(ui()).subscribe({
                    if (it != null) {
                        if (it.isSuccess) {
                            getLunchPopupLiveData.postValue(it.data)
                        } else {
                            getLunchPopupLiveData.postValue(null)
                        }
                        error(it.responseStatus.code)
                    }
                }, {
                    errorExceptionInfo(it.message.toString(), -1, "api/lunch.getLunchPopup", true)
                    getLunchPopupLiveData.postValue(null)
                })
                .also { it -> addDispose("api/lunch.getLunchPopup", it) }
        }

    }

}
