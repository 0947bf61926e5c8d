/*
 * Keeps one lazily built Gson and turns any object into a string-keyed map by converting it to
 * JSON and back.
 */
package com.prinelio.core.util

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

val gsonLazy = lazy {
    GsonBuilder()
        .setVersion(1.0)
        .create()
}

fun <T> serializeToMap(data: T): Map<String,Any> {
    val json = gsonLazy.value.toJson(data)
    return gsonLazy.value.fromJson(json,
        object : TypeToken<Map<String, Any?>>() {}.type
    )
}
