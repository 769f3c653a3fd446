/*
 * Declares the app's server endpoints as a Retrofit interface in which every method is a
 * form-encoded POST whose map entries become the form fields. Each method returns a Single that
 * yields the parsed ApiResponse wrapper, typed with that endpoint's payload. Callers build the
 * parameter map, subscribe, and then check isSuccess, because an error code in response_status
 * still arrives as a normal emission rather than as an error. Endpoints with nothing to return use
 * EmptyAny as their payload type.
 */
package com.belvalix.shield.functions.base.http

import com.belvalix.shield.functions.base.Config
import com.belvalix.shield.functions.models.CustomServiceInfo
import com.belvalix.shield.functions.models.FeedbackHistoryInfo
import com.belvalix.shield.functions.models.GetUserInfo
import com.belvalix.shield.functions.models.LaunchPopupInfo
import com.belvalix.shield.functions.models.LunchInfo
import com.belvalix.shield.functions.models.MsgInfo
import com.belvalix.shield.functions.models.NavgateInfo
import com.belvalix.shield.functions.models.NodeListInfo
import com.belvalix.shield.functions.models.OrderDataInfo
import com.belvalix.shield.functions.models.PointDetailInfo
import com.belvalix.shield.functions.models.QueryOrderInfo
import com.belvalix.shield.functions.models.RechargePackageInfo
import com.belvalix.shield.functions.models.SignDayInfo
import com.belvalix.shield.functions.models.SignInfo
import com.belvalix.shield.functions.models.UserInfo
import com.belvalix.shield.functions.models.VersionInfo
import com.belvalix.shield.functions.models.WithDrawDetailInfo
import com.belvalix.shield.functions.models.WithDrawPackageInfo
import io.reactivex.Single
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ApiService {

    companion object {
        /**
         * Reads Config.baseUrl() on every access instead of caching it, so the value follows
         * whatever Config returns at that moment.
         */
        val SERVER_URL: String
            get() = Config.baseUrl()
    }


    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment in the base URL, while paths written without it are appended to the base URL's own
     * path.
     */
    @FormUrlEncoded
    @POST("/api/sms.getSmsCode")
    fun getSmsCode(
        @FieldMap paramsMap: MutableMap<String, Any>
    ): Single<ApiResponse<EmptyAny>>

    /**
     * The map is sent as given: Retrofit turns each value into text with toString and throws
     * before any request if a key or value is null.
     */
    @FormUrlEncoded
    @POST("api/user.loginByUidOrUsername")
    fun loginByUidOrUsername(
        @FieldMap paramsMap: MutableMap<String, Any>
    ): Single<ApiResponse<GetUserInfo>>

    /**
     * Like the other login calls and bindPhone, this replies with GetUserInfo, so one parsing path
     * serves all of them.
     */
    @FormUrlEncoded
    @POST("api/user.loginByDeviceId")
    fun loginByDeviceId(
        @FieldMap paramsMap: MutableMap<String, Any>
    ): Single<ApiResponse<GetUserInfo>>

    @FormUrlEncoded
    @POST("/api/user.loginBySmsCode")
    fun loginBySmsCode(
        @FieldMap paramsMap: MutableMap<String, Any>
    ): Single<ApiResponse<GetUserInfo>>


    @FormUrlEncoded
    @POST("/api/user.bindPhone")
    fun bindPhone(
        @FieldMap paramsMap: MutableMap<String, Any>
    ): Single<ApiResponse<GetUserInfo>>

    /**
     * The sign-in action replies with SignDayInfo, while getSignInInfo below replies with
     * SignInfo, so the two replies are parsed into different models.
     */
    @FormUrlEncoded
    @POST("api/signin.signin")
    fun setSignIn(
        @FieldMap paramsMap: MutableMap<String, Any>
    ): Single<ApiResponse<SignDayInfo>>

    @FormUrlEncoded
    @POST("api/signin.getSigninInfo")
    fun getSignInInfo(
        @FieldMap paramsMap: MutableMap<String, Any>
    ): Single<ApiResponse<SignInfo>>

    @FormUrlEncoded
    @POST("api/lunch.getInfo")
    fun lunchInfo(
        @FieldMap paramsMap: MutableMap<String, Any>
    ): Single<ApiResponse<LunchInfo>>

    @FormUrlEncoded
    @POST("api/lunch.getLunchPopup")
    fun getLunchPopup(
        @FieldMap paramsMap: MutableMap<String, Any>
    ): Single<ApiResponse<LaunchPopupInfo>>

    @FormUrlEncoded
    @POST("api/user.modifyPassword")
    fun modifyPassWord(
        @FieldMap paramsMap: MutableMap<String, Any>
    ): Single<ApiResponse<EmptyAny>>

    /**
     * The payload is a bare list of strings rather than a model type, and an empty list is a
     * successful reply distinct from a missing data field, which leaves data null.
     */
    @FormUrlEncoded
    @POST("api/domain.check")
    fun getDomainCheck(
        @FieldMap paramsMap: MutableMap<String, Any>
    ): Single<ApiResponse<List<String>>>

    @FormUrlEncoded
    @POST("api/setting.checkVersion")
    fun setCheckVersion(
        @FieldMap paramsMap: MutableMap<String, Any>
    ): Single<ApiResponse<VersionInfo>>

    /**
     * Retrofit reads the generic return type from this signature, so Gson parses each list element
     * straight into the model type.
     */
    @FormUrlEncoded
    @POST("api/navigate.getNavigate")
    fun getNavigate(
        @FieldMap paramsMap: MutableMap<String, Any>
    ): Single<ApiResponse<List<NavgateInfo>>>

    @FormUrlEncoded
    @POST("api/msg.getMsg")
    fun getMsg(
        @FieldMap paramsMap: MutableMap<String, Any>
    ): Single<ApiResponse<List<MsgInfo>>>

    @FormUrlEncoded
    @POST("api/node.getNodeList")
    fun getNodeList(
        @FieldMap paramsMap: MutableMap<String, Any>
    ): Single<ApiResponse<List<NodeListInfo>>>

    /**
     * Unlike setDisConnect, which returns EmptyAny, this call carries a plain string in
     * response_data.
     */
    @FormUrlEncoded
    @POST("api/node.connect")
    fun setNodeConnect(
        @FieldMap paramsMap: MutableMap<String, Any>
    ): Single<ApiResponse<String>>

    @FormUrlEncoded
    @POST("api/node.disConnect")
    fun setDisConnect(
        @FieldMap paramsMap: MutableMap<String, Any>
    ): Single<ApiResponse<EmptyAny>>

    @FormUrlEncoded
    @POST("api/customerservice.getInfo")
    fun getCustomServiceInfo(
        @FieldMap paramsMap: MutableMap<String, Any>
    ): Single<ApiResponse<List<CustomServiceInfo>>>

    @FormUrlEncoded
    @POST("api/point.getPointDetail")
    fun getPointDetail(
        @FieldMap paramsMap: MutableMap<String, Any>
    ): Single<ApiResponse<List<PointDetailInfo>>>

    @FormUrlEncoded
    @POST("api/user.getUserInfo")
    fun getUserInfo(
        @FieldMap paramsMap: MutableMap<String, Any>
    ): Single<ApiResponse<UserInfo>>

    @FormUrlEncoded
    @POST("api/user.setUserNameAndPassword")
    fun setBindUser(
        @FieldMap paramsMap: MutableMap<String, Any>
    ): Single<ApiResponse<EmptyAny>>

    @FormUrlEncoded
    @POST("api/point.getWithdrawDetail")
    fun getWithDrawDetail(
        @FieldMap paramsMap: MutableMap<String, Any>
    ): Single<ApiResponse<List<WithDrawDetailInfo>>>

    @FormUrlEncoded
    @POST("api/point.getWithdrawPackage")
    fun getWithDrawPackage(
        @FieldMap paramsMap: MutableMap<String, Any>
    ): Single<ApiResponse<List<WithDrawPackageInfo>>>

    @FormUrlEncoded
    @POST("api/recharge.getPackage")
    fun getRechargePackage(
        @FieldMap paramsMap: MutableMap<String, Any>
    ): Single<ApiResponse<List<RechargePackageInfo>>>

    /**
     * No data comes back, so the outcome of the withdrawal is known only from the code and error
     * in response_status.
     */
    @FormUrlEncoded
    @POST("api/point.withdraw")
    fun setPointWithDraw(
        @FieldMap paramsMap: MutableMap<String, Any>
    ): Single<ApiResponse<EmptyAny>>

    @FormUrlEncoded
    @POST("api/feedback.getList")
    fun getFeedBackList(
        @FieldMap paramsMap: MutableMap<String, Any>
    ): Single<ApiResponse<List<FeedbackHistoryInfo>>>

    @FormUrlEncoded
    @POST("api/feedback.submit")
    fun setFeedBackSubmit(
        @FieldMap paramsMap: MutableMap<String, Any>
    ): Single<ApiResponse<EmptyAny>>

    /**
     * setLogOut and setLogOff are separate endpoints with the same empty reply, and only the path
     * tells them apart.
     */
    @FormUrlEncoded
    @POST("api/setting.logOut")
    fun setLogOut(
        @FieldMap paramsMap: MutableMap<String, Any>
    ): Single<ApiResponse<EmptyAny>>

    @FormUrlEncoded
    @POST("api/setting.logOff")
    fun setLogOff(
        @FieldMap paramsMap: MutableMap<String, Any>
    ): Single<ApiResponse<EmptyAny>>

    @FormUrlEncoded
    @POST("api/point.setWallet")
    fun setWallet(
        @FieldMap paramsMap: MutableMap<String, Any>
    ): Single<ApiResponse<EmptyAny>>

    @FormUrlEncoded
    @POST("api/recharge.createOrder")
    fun setCreateOrder(
        @FieldMap paramsMap: MutableMap<String, Any>
    ): Single<ApiResponse<OrderDataInfo>>

    /**
     * This path is root-relative like getSmsCode, so it ignores any path in the base URL.
     */
    @FormUrlEncoded
    @POST("/api/recharge.queryOrder")
    fun setQueryOrder(
        @FieldMap paramsMap: MutableMap<String, Any>
    ): Single<ApiResponse<QueryOrderInfo>>

    /**
     * This returns the same GetUserInfo payload as the other login endpoints.
     */
    @FormUrlEncoded
    @POST("api/user.loginByToken")
    fun loginByToken(
        @FieldMap paramsMap: MutableMap<String, Any>
    ): Single<ApiResponse<GetUserInfo>>


}
