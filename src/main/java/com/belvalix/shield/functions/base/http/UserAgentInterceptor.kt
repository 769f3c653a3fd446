/*
 * Rewrites every outgoing request before OkHttp sends it. It sets a comma-separated User-Agent
 * with app and device details. For POST form bodies and GET URLs it appends lang, token and uid
 * when Config.uid is nonzero, then signs the resulting parameters with MySKFile and a seconds
 * timestamp and adds SIGN and TIMESTAMP headers. Other methods, and POST bodies that are not
 * forms, get only the User-Agent.
 */
package com.belvalix.shield.functions.base.http

import android.os.Build

import com.melvizo.sign.MySKFile
import com.belvalix.shield.functions.base.Config
import com.belvalix.shield.functions.utils.AppUtils
import com.belvalix.shield.functions.utils.DeviceUtils
import com.belvalix.shield.functions.utils.LocalUtils
import com.belvalix.shield.functions.utils.NetworkUtils

import java.io.IOException

import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 为请求添加User-Agent、公共参数及签名头
 */
class UserAgentInterceptor(private val mCloseConnection: Boolean = false) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // The header is built fresh on each call, so a change in network type or language shows up
        // on the next request.
        val header = "pt=Android," +
                "version=" + AppUtils.appVersion +
                ",verId=" + AppUtils.getAppVersionCode() +
                ",system=" + Build.VERSION.RELEASE +
                ",bundleId=" + AppUtils.getPackageName() +
                ",deviceId=" + DeviceUtils.getDevId() +
                ",lang=" + LocalUtils.getSysLang(AppUtils.getApp()) +
                ",brand=" + DeviceUtils.getManufacturer() +
                ",model=" + DeviceUtils.getDevModel() +
                ",net=" + NetworkUtils.getNetworkType().stringType()

        // header replaces any User-Agent the caller set rather than adding a second one.
        var encryptRequest = request.newBuilder().header("User-Agent", header).build()
        if (encryptRequest.method == "POST") {
            encryptRequest = addPostParams(encryptRequest)
        } else if (encryptRequest.method == "GET") {
            encryptRequest = addGetParams(encryptRequest, mCloseConnection)
        }

        return chain.proceed(encryptRequest)
    }

    /**
     * 单独添加post请求的参数解析
     */
    private fun addPostParams(request: Request): Request {
        var bakReq = request
        // Only FormBody payloads are extended and signed; JSON or multipart POSTs pass through
        // with just the User-Agent.
        if (bakReq.body is FormBody) {
            //构造新的FormBody
            val newBodyBuild = FormBody.Builder()
            val oldFormBody = bakReq.body as FormBody
            //老的FormBody 里的参数复制到新的FormBody中

            var ii = 0
            while (ii < oldFormBody.size) {
                newBodyBuild.addEncoded(oldFormBody.encodedName(ii), oldFormBody.encodedValue(ii))
                ii++
            }
            val tk = Config.tk
            val signedBody: FormBody
            val uid = Config.uid
            // With uid 0 the copied builder is dropped, and the original form is signed and sent
            // as is.
            if(uid != 0) {
                signedBody = newBodyBuild
                        .add("lang", LocalUtils.getSysLang(AppUtils.getApp()))
                        .add("token", tk)
                        .add("uid", uid.toString())
                        .build()
            }else{
                signedBody = oldFormBody
            }

            // Keeps the first value per name in body order, so if the form already had lang=en,
            // the appended lang is sent but not signed.
            val param = LinkedHashMap<String, String>()
            for (j in 0 until signedBody.size) {
                val key = signedBody.name(j)
                val value = signedBody.value(j)
                if (!param.containsKey(key)) {
                    param[key] = value
                }
            }
            // Whole seconds, e.g. 1700000000456 ms gives "1700000000"; the same string goes into
            // the signature and the TIMESTAMP header.
            val timestamp = (System.currentTimeMillis() / 1000).toString()
            val signValue = MySKFile().sign(AppUtils.getApp(), param, timestamp)
            val builder =bakReq.newBuilder()
                    .post(signedBody)
                    .addHeader("SIGN", signValue)
                    .addHeader("TIMESTAMP", timestamp)
            if (mCloseConnection) {
                builder.addHeader("Connection", "close")
            }
            bakReq = builder.build()

        }
        return bakReq
    }

    companion object {
        /**
         * Unlike POST, GET requests are signed even when uid is 0, over whatever query parameters
         * the URL already carries.
         */
        private fun addGetParams(request: Request, closeConnection: Boolean = false): Request {
            var url: HttpUrl
            val tk = Config.tk
            val uid = Config.uid
            val uBuilder = request.url.newBuilder()
            if (uid == 0) {
                url = uBuilder.build()
            } else {
                url = uBuilder
                        .addQueryParameter("lang", LocalUtils.getSysLang(AppUtils.getApp()))
                        .addQueryParameter("token", tk)
                        .addQueryParameter("uid", uid.toString())
                        .build()
            }
            val paramKeySet = url.queryParameterNames
            val paramKeys = ArrayList(paramKeySet)
            val map = LinkedHashMap<String, String>()
            var i = 0
            val size = paramKeys.size
            while (i < size) {
                val key = paramKeys[i]
                // queryParameter returns the first value for a repeated name, and a name with no
                // value becomes the text "null" through the concatenation.
                val value = url.queryParameter(key)
                if (!map.containsKey(key)) {
                    map[key] = "" + value
                }
                i++
            }

            val timestamp = (System.currentTimeMillis() / 1000).toString()
            val signValue = MySKFile().sign(AppUtils.getApp(), map, timestamp)
            val builder = request.newBuilder()
                    .addHeader("SIGN", signValue)
                    .addHeader("TIMESTAMP", timestamp)
                    .url(url)

            // Connection: close asks the server to end the connection after this response instead
            // of keeping it for reuse.
            if (closeConnection) {
                builder.addHeader("Connection", "close")
            }
            return builder.build()
        }
    }
}
