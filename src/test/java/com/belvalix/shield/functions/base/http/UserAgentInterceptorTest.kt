/*
 * Runs UserAgentInterceptor in a bare OkHttp client whose second interceptor records the request
 * and answers it, so nothing reaches the network. Signed-out requests must keep their form or
 * query fields, carry a User-Agent with platform, version, bundle id and device id, and a SIGN
 * header equal to MySKFile.sign over those fields and the TIMESTAMP header. Signed-in requests
 * must add lang, token and uid after the original fields and be signed over all of them.
 */
package com.belvalix.shield.functions.base.http

import com.belvalix.shield.functions.base.Config
import com.melvizo.sign.MySKFile
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserAgentInterceptorTest {

    /**
     * The space in a value checks that fields are compared decoded, as FormBody.value returns
     * them.
     */
    private val form = FormBody.Builder().add("action", "a b").add("deviceId", "d1").build()

    @Test
    fun signedOutRequestsKeepTheirFieldsAndAreSigned() {
        val post = send(Request.Builder().url("http://127.0.0.1/api/x").post(form).build())
        val ua = post.header("User-Agent")!!
        assertTrue(ua, ua.startsWith("pt=Android,version=1.0.0,verId=5,system="))
        assertTrue(ua, ua.contains(",bundleId=com.belvalix.shield,deviceId="))
        assertEquals(listOf("action" to "a b", "deviceId" to "d1"), fields(post.body as FormBody))
        assertEquals(sign(mapOf("action" to "a b", "deviceId" to "d1"), post), post.header("SIGN"))

        val get = send(Request.Builder().url("http://127.0.0.1/api/x?a=1").build())
        assertEquals("http://127.0.0.1/api/x?a=1", get.url.toString())
        assertEquals(sign(mapOf("a" to "1"), get), get.header("SIGN"))
    }

    @Test
    fun signedInRequestsCarryLangTokenAndUid() {
        Config.uid = 7
        Config.tk = "tok"
        val post = send(Request.Builder().url("http://127.0.0.1/api/x").post(form).build())
        val sent = fields(post.body as FormBody)
        // lang is not set by the test, so its value is read back and only its place in the order
        // is checked.
        val lang = sent.first { it.first == "lang" }.second
        assertEquals(listOf("action" to "a b", "deviceId" to "d1", "lang" to lang, "token" to "tok", "uid" to "7"), sent)
        assertEquals(sign(sent.toMap(), post), post.header("SIGN"))

        val get = send(Request.Builder().url("http://127.0.0.1/api/x?a=1").build())
        assertEquals("tok", get.url.queryParameter("token"))
        assertEquals("7", get.url.queryParameter("uid"))
        assertEquals(sign(mapOf("a" to "1", "lang" to lang, "token" to "tok", "uid" to "7"), get), get.header("SIGN"))
    }

    private fun fields(body: FormBody) = (0 until body.size).map { body.name(it) to body.value(it) }

    /**
     * Copied into a LinkedHashMap so sign gets the fields in the order given.
     */
    private fun sign(fields: Map<String, String>, request: Request): String =
        MySKFile().sign(RuntimeEnvironment.getApplication(), LinkedHashMap(fields), request.header("TIMESTAMP"))

    /** Runs the interceptor and returns the request it hands on; nothing goes to the network. */
    private fun send(request: Request): Request {
        var sent: Request? = null
        val client = OkHttpClient.Builder()
            .addInterceptor(UserAgentInterceptor())
            .addInterceptor { chain ->
                sent = chain.request()
                // A made-up 200 with an empty JSON object ends the chain in place of a server.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(200).message("OK").body("{}".toResponseBody()).build()
            }
            .build()
        client.newCall(request).execute().close()
        return sent!!
    }
}
