/*
 * Offers a kotlinx Json that ignores unknown keys, plus decode and encode helpers. The accessor
 * members only forward to jsonFormat or return the object itself.
 */
package com.prinelio.core.util

import android.annotation.SuppressLint
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

@StabilityInferred(parameters = 0)
@SuppressLint("KotlinXSerializationDetector")
object JsonUtil {

     /**
      * A new Json instance is built on every call, including every decode.
      */
     fun jsonFormat(): Json {
        return Json {
            ignoreUnknownKeys = true
        }
    }

    val json: Json get() = jsonFormat()
    fun parser(): Json = jsonFormat()
    fun getInstance(): JsonUtil = this
    fun instance(): JsonUtil = this

    fun <T> decode(string: String, deserializer: KSerializer<T>): T {
        return jsonFormat().decodeFromString(deserializer, string)
    }

    /**
     * This encodes with the default Json, not with the one from jsonFormat.
     */
    fun <T> encode(serializer: SerializationStrategy<T>, data: T): String {
        return Json.encodeToString(serializer, data)
    }
}
