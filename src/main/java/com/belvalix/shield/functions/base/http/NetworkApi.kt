/*
 * Creates the app's Retrofit ApiService on an OkHttp client that RetrofitUrlManager wraps for base
 * URL switching. The client has the User-Agent and signing interceptor, a log interceptor, a 15
 * second connect timeout and 30 second read and write timeouts. The companion holds one instance
 * built when the class loads. rebuildService swaps in a fresh client and service, reading
 * Config.baseUrl() again.
 */
package com.belvalix.shield.functions.base.http

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.belvalix.shield.functions.base.Config

import java.util.concurrent.TimeUnit

import me.jessyan.retrofiturlmanager.RetrofitUrlManager

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 多baseUrl配置
 */
class NetworkApi {
    private lateinit var retrofit: Retrofit
    private lateinit var _apiService: ApiService
    val apiService: ApiService
        get() = _apiService

    companion object {
        private var hasInit = false
        private val networkApi = NetworkApi()
        fun getInstance(): NetworkApi = networkApi
    }

    /**
     * hasInit lives in the companion, so only the first instance, the companion's own, builds a
     * service. Any other instance leaves _apiService unset, and apiService throws until
     * rebuildService runs.
     */
    init {
        if (!hasInit) {
            hasInit = true
            getClient()
            this._apiService = retrofit.create(ApiService::class.java)
        }
    }

    fun rebuildService() {
        getClient()
        this._apiService = retrofit.create(ApiService::class.java)
    }

    private fun getClient(): Retrofit {
        retrofit = Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(Config.baseUrl())
                .client(getOkHttpClient())
                .build()
        return retrofit
    }

    private fun getOkHttpClient(): OkHttpClient {
        val builder = RetrofitUrlManager.getInstance().with(OkHttpClient.Builder())
        return setHttpClientBuilder(builder).build()
    }

    private fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // This interceptor is added first, so the log interceptor sees the request after the
        // User-Agent, extra parameters and signature are applied.
        builder.addInterceptor( UserAgentInterceptor())
        builder.addInterceptor(MyLogInterceptor())
        builder.connectTimeout(15, TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)
        return builder
    }
}
