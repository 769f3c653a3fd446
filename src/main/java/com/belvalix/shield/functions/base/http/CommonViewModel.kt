/*
 * Wraps backend calls (device and token login, version and domain checks, sign-in info, signing
 * in, user info) as RxJava chains that run on io() and deliver on ui(), each registered through
 * addDispose under its endpoint path. Login results are written into the shared GlobalUserData and
 * Config. tkLogin reads Config.uid and Config.tk, so an earlier successful login supplies the
 * credentials it sends. Results reach callers through a TCallBack or a lambda, with false or null
 * on failure or stream error. When the response itself is null, no callback runs.
 */
package com.belvalix.shield.functions.base.http

import androidx.lifecycle.viewModelScope
import com.belvalix.shield.functions.base.ApiBaseViewModel
import com.belvalix.shield.functions.base.Config
import com.belvalix.shield.functions.base.TCallBack
import com.belvalix.shield.functions.models.GlobalUserData
import com.belvalix.shield.functions.models.SignDayInfo
import com.belvalix.shield.functions.models.SignInfo
import com.belvalix.shield.functions.models.VersionInfo
import com.belvalix.shield.functions.utils.ReplicatedToast
import kotlinx.coroutines.launch

class CommonViewModel : ApiBaseViewModel() {

    /**
     * On success, stores the returned data as GlobalUserData.userInfo, copies its uid and token
     * into Config, then refreshes the self user info. The callback then gets response.isSuccess,
     * or false if the stream errors.
     */
    fun deviceIdLogin(callback:TCallBack<Boolean>){
        addDispose(
            "api/user.loginByDeviceId",
            serviceApi.loginByDeviceId(newParamsMap())
                .subscribeOn(io())
                .observeOn(ui())
                .subscribe(
                    { response ->
                        if (response != null) {
                            // A failed response with a non-empty error message shows a toast,
                            // while an empty message stays silent. Either way the callback below
                            // still receives false.
                            if (!response.isSuccess) {
                                if (response.responseStatus.error.isNotEmpty()) {
                                    ReplicatedToast.systemToast(response.responseStatus.error)
                                }
                            }else{
                                // If isSuccess is true but data is null, nothing is stored, yet
                                // the callback still reports true.
                                response.data?.apply {
                                    GlobalUserData.userInfo=this
                                    Config.uid=this.userinfo.uid
                                    // Config.tk is overwritten only when the response carries a
                                    // token, so a response without one keeps the previous token.
                                    this.token?.let {
                                        Config.tk=it
                                    }
                                    GlobalUserData.refreshSelfUserInfo(this)
                                }
                            }
                            callback.callback(response.isSuccess)
                        }
                    },
                    { e ->
                       callback.callback(false)
                    }
                ))
    }

    /**
     * Sends the uid and token already held in Config, so both must have been set, for example by
     * deviceIdLogin. Success and failure handling match deviceIdLogin.
     */
    fun tkLogin(callback:TCallBack<Boolean>){
        addDispose(
            "api/user.loginByToken",
            serviceApi.loginByToken(newParamsMap().apply {
                put("uid",Config.uid)
                put("token",Config.tk)
            })
                .subscribeOn(io())
                .observeOn(ui())
                .subscribe(
                    { response ->
                        if (response != null) {
                            if (!response.isSuccess) {
                                if (response.responseStatus.error.isNotEmpty()) {
                                    ReplicatedToast.systemToast(response.responseStatus.error)
                                }
                            }else{
                                response.data?.apply {
                                    GlobalUserData.userInfo=this
                                    Config.uid=this.userinfo.uid
                                    this.token?.let {
                                        Config.tk=it
                                    }
                                    GlobalUserData.refreshSelfUserInfo(this)
                                }
                            }
                            callback.callback(response.isSuccess)
                        }
                    },
                    { e ->
                        callback.callback(false)
                    }
                ))
    }

    /**
     * The callback gets data on success and null otherwise. A null result cannot tell a rejected
     * request apart from a stream error, and data may itself be null on success.
     */
    fun checkVersion(callback:TCallBack<VersionInfo>){
        addDispose(
            "api/setting.checkVersion",
            serviceApi.setCheckVersion(newParamsMap())
                .subscribeOn(io())
                .observeOn(ui())
                .subscribe(
                    { response ->
                        if (response != null) {
                            if (response.isSuccess) {
                                callback.callback(response.data)
                            }else{
                                callback.callback(null)
                            }
                        }
                    },
                    {
                        callback.callback(null)
                    }
                ))
    }

    /**
     * Same result convention as checkVersion: the list on success, null on failure or stream
     * error.
     */
    fun getDomainCheck(callback:TCallBack<List<String>>){
        addDispose(
            "api/domain.check",
            serviceApi.getDomainCheck(newParamsMap())
                .subscribeOn(io())
                .observeOn(ui())
                .subscribe(
                    { response ->
                        if (response != null) {
                            if (response.isSuccess) {
                                callback.callback(response.data)
                            }else{
                                callback.callback(null)
                            }
                        }
                    },
                    {
                        callback.callback(null)
                    }
                ))
    }

    fun getSignInList(block: ((data: SignInfo?) -> Unit)){
        // The coroutine only starts the Rx subscription. The request and its threading are still
        // governed by io() and ui(), not by the coroutine.
        viewModelScope.launch {
            addDispose(
                "api/signin.getSigninInfo",
                serviceApi.getSignInInfo(newParamsMap())
                    .subscribeOn(io())
                    .observeOn(ui())
                    .subscribe(
                        { response ->
                            if (response != null) {
                                if(response.isSuccess){
                                    block(response.data )
                                }else{
                                    block(null)
                                }
                                // The response code is passed to error after block has run, in
                                // both the success and failure branches, so callers receive their
                                // result first.
                                error(response.responseStatus.code)
                            }
                        },
                        {e ->
                            errorExceptionInfo(e.message.toString(),-1, "api/signin.getSigninInfo", needToast = true)
                            block(null)
                        }
                    ))
        }
    }

    fun setSignIn(block: ((data: SignDayInfo?) -> Unit)){
        viewModelScope.launch {
            addDispose(
                "api/signin.signin",
                serviceApi.setSignIn(newParamsMap())
                    .subscribeOn(io())
                    .observeOn(ui())
                    .subscribe(
                        { response ->
                            if (response != null) {
                                if(response.isSuccess){
                                    block(response.data )
                                }else{
                                    // Unlike getSignInList, a failed response toasts its error
                                    // message, with no check for an empty string, before block
                                    // gets null.
                                    ReplicatedToast.systemToast(response.responseStatus.error)
                                    block(null)
                                }
                                error(response.responseStatus.code)
                            }
                        },
                        {e ->
                            errorExceptionInfo(e.message.toString(),-1, "api/signin.signin", needToast = true)
                            block(null)
                        }
                    ))
        }
    }

    fun getUserInfo(block: (success:Boolean) -> Unit){
        viewModelScope.launch {
            addDispose(
                "api/user.getUserInfo",
                serviceApi.getUserInfo(newParamsMap())
                    .subscribeOn(io())
                    .observeOn(ui())
                    .subscribe(
                        { response ->
                            if (response != null) {
                                // On success only the nested userinfo of the existing
                                // GlobalUserData.userInfo is replaced. If userInfo is null, the
                                // safe call skips the update, yet block still receives true.
                                if (response.isSuccess) {
                                    response.data?.let {
                                        GlobalUserData.userInfo?.userinfo=it
                                    }
                                }
                                // block gets isSuccess even when data was null and nothing was
                                // updated.
                                block(response.isSuccess )
                                error(response.responseStatus.code)
                            }
                        },
                        {e ->
                            errorExceptionInfo(e.message.toString(),-1, "api/user.getUserInfo", needToast = true)
                            block(false)
                        }
                    ))
        }
    }

}
