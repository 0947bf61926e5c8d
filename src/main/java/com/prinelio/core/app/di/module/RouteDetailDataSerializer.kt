/*
 * Stores RouteDetailData as UTF-8 JSON text for a DataStore. readFrom decodes the stream's entire
 * contents, wrapping parse errors as CorruptionException. writeTo encodes with the same serializer
 * and writes the bytes on Dispatchers.IO. The default is one shared instance exposed through a
 * getter.
 */
package com.prinelio.core.app.di.module

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.prinelio.core.model.store.RouteDetailData
import com.prinelio.core.util.JsonUtil
import java.io.InputStream
import java.io.OutputStream
import kotlin.io.readBytes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException

/**
 * Serializer for RouteDetailData stored as JSON text.
 */
class RouteDetailDataSerializer : Serializer<RouteDetailData> {
    /**
     * Constructed once with the serializer; defaultValue returns this exact object on every call.
     */
    val defaultRouteDetailData = RouteDetailData()
    override val defaultValue: RouteDetailData get() = defaultRouteDetailData

    /**
     * No dispatcher switch here, so the read blocks the coroutine DataStore runs it on.
     */
    override suspend fun readFrom(input: InputStream): RouteDetailData {
        try {
            // readBytes consumes the whole stream, so the JSON must be the only content of the
            // file.
            return JsonUtil.decode(input.readBytes().decodeToString(), RouteDetailData.serializer())
        } catch (exception: SerializationException) {
            // The class name in the message identifies which store failed when several JSON stores
            // share this pattern.
            throw CorruptionException("Cannot read ${RouteDetailData::class.java.name}", exception)
        }
    }

    override suspend fun writeTo(
        t: RouteDetailData,
        output: OutputStream,
    ) {
        withContext(Dispatchers.IO) {
            // Encoding happens inside the IO context too, so a large object is not serialized on
            // the caller's thread.
            JsonUtil.encode(RouteDetailData.serializer(), t).encodeToByteArray().run {
                // Exactly the encoded bytes are written; nothing is appended, such as a newline.
                output.write(this)
            }
        }
    }
}
