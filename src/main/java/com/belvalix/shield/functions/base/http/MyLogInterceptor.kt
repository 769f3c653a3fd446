/*
 * OkHttp interceptor that logs the method and URL before forwarding a request, then the status
 * code and elapsed milliseconds.
 */
package com.belvalix.shield.functions.base.http

import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

/**
 * Logs each request and its reply status through Timber.
 */
class MyLogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.currentTimeMillis()
        Timber.d("--> %s %s", request.method, request.url)
        // If proceed throws, the reply line is skipped and the exception propagates.
        val response = chain.proceed(request)
        Timber.d("<-- %d %s (%d ms)", response.code, request.url, System.currentTimeMillis() - start)
        return response
    }
}
