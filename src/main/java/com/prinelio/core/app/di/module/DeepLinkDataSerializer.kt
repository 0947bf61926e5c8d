/*
 * Turns DeepLinkData into UTF-8 JSON bytes for a DataStore file and back. readFrom reads the full
 * stream, decodes it and maps parse errors to corruption. writeTo encodes and writes the whole
 * value in one call.
 */
package com.prinelio.core.app.di.module

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.prinelio.core.model.store.DeepLinkData
import com.prinelio.core.util.JsonUtil
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException

/**
 * DataStore serializer that stores DeepLinkData as UTF-8 JSON text. DataStore supplies
 * defaultValue when no file exists yet.
 */
class DeepLinkDataSerializer : Serializer<DeepLinkData> {
    override val defaultValue: DeepLinkData = DeepLinkData()

    override suspend fun readFrom(input: InputStream): DeepLinkData {
        // try is used as an expression: its value is the decoded object, and the catch branch only
        // throws, so it adds nothing to the result type.
        return try {
            val text = input.readBytes().decodeToString()
            JsonUtil.decode(text, DeepLinkData.serializer())
        } catch (e: SerializationException) {
            // Only serialization failures become CorruptionException, which lets a DataStore
            // corruption handler replace the stored data. Other read errors propagate unchanged.
            throw CorruptionException(
                "Cannot read ${DeepLinkData::class.java.name}",
                e
            )
        }
    }

    override suspend fun writeTo(
        t: DeepLinkData,
        output: OutputStream
    ) {
        // Encoding and the blocking write run on the IO dispatcher, not the caller's.
        withContext(Dispatchers.IO) {
            // The array is built in full before write is called, so the encoded JSON is never
            // split across several writes.
            output.write(
                JsonUtil.encode(DeepLinkData.serializer(), t).encodeToByteArray()
            )
        }
    }
}
