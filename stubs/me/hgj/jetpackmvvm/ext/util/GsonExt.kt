// Small replacement for JetpackMvvm's toJson helpers, for running here: Gson serialisation.
package me.hgj.jetpackmvvm.ext.util

import com.google.gson.Gson

fun Any?.toJson(): String = Gson().toJson(this)

@JvmName("toJsonOf")
fun toJson(value: Any?): String = value.toJson()
