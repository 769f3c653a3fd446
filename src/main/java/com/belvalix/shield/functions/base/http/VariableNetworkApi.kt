/*
 * Same Retrofit and OkHttp setup as NetworkApi, but the connect, write and read timeouts are set
 * per instance in seconds, defaulting to 30, 120 and 120. The companion builds a shared instance
 * with a 60 s connect, 180 s write and 60 s read timeout. Instances made by newInstance must call
 * rebuildService before apiService can be used.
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
 * 多baseUrl配置 可自定义超时时间:超时时间单位都为秒,可不传 有默认值
 */
class VariableNetworkApi(private val mConnTime: Long = 30,
    private val mWriteTime: Long = 120,
    private val mReadTime: Long = 120){
    private var retrofit: Retrofit? = null
    private var _apiService: ApiService? = null
    /**
     * Throws a NullPointerException when read before a service has been built for this instance.
     */
    val apiService: ApiService
        get() = _apiService!!

    companion object {
        private var hasInit = false
        private val networkApi =
            newInstance(60, 180, 60)
        fun getInstance(): VariableNetworkApi {
            return networkApi
        }

        fun newInstance(
            connTime: Long = 30,
            writeTime: Long = 120,
            readTime: Long = 120
        ): VariableNetworkApi {
            return VariableNetworkApi(connTime, writeTime, readTime)
        }
    }

    /**
     * The companion's instance is created while the class loads, so it always takes hasInit first,
     * and every later instance skips this block.
     */
    init {
        if (!hasInit) {
            hasInit = true
            getClient()
            this._apiService = retrofit?.create(ApiService::class.java)
        }
    }

    fun rebuildService() {
        getClient()
        this._apiService = retrofit?.create(ApiService::class.java)
    }

    private fun getClient(): Retrofit {
        retrofit = Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(Config.baseUrl())
                .client(getOkHttpClient())
                .build()
        return retrofit as Retrofit
    }

    private fun getOkHttpClient(): OkHttpClient {
        val builder = RetrofitUrlManager.getInstance().with(OkHttpClient.Builder())
        return setHttpClientBuilder(builder).build()
    }

    private fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        builder.addInterceptor( UserAgentInterceptor())
        builder.addInterceptor(MyLogInterceptor())
        // Parameter order is connect, write, read, while the builder calls go connect, read,
        // write; newInstance(60, 180, 60) thus yields a 60 s read timeout.
        builder.connectTimeout(mConnTime, TimeUnit.SECONDS)
        builder.readTimeout(mReadTime, TimeUnit.SECONDS)
        builder.writeTimeout(mWriteTime, TimeUnit.SECONDS)
        return builder
    }
}
