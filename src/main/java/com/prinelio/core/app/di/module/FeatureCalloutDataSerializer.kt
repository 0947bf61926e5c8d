/*
 * Stores FeatureCalloutData as UTF-8 JSON in a DataStore file. readFrom turns the whole stream
 * into a string and decodes it through JsonUtil. writeTo encodes with the same serializer and
 * writes the bytes. Because both sides share FeatureCalloutData.serializer(), renaming or retyping
 * a field affects files that are already stored.
 */
package com.prinelio.core.app.di.module

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.prinelio.core.model.store.FeatureCalloutData
import com.prinelio.core.util.JsonUtil
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException

/**
 * JSON serializer for FeatureCalloutData. A fresh FeatureCalloutData() is returned by DataStore
 * when nothing is stored yet, so its constructor defaults define the initial callout state.
 */
class FeatureCalloutDataSerializer : Serializer<FeatureCalloutData> {
    override val defaultValue: FeatureCalloutData = FeatureCalloutData()

    override suspend fun readFrom(input: InputStream): FeatureCalloutData {
        return try {
            // readBytes blocks until the end of the stream, so a 2048-byte file becomes a
            // 2048-byte array and then a single string.
            val text = input.readBytes().decodeToString()
            JsonUtil.decode(text, FeatureCalloutData.serializer())
        } catch (e: SerializationException) {
            // A SerializationException, such as a bad field type, is rethrown as
            // CorruptionException with the cause kept. Other exceptions escape as they are.
            throw CorruptionException(
                "Cannot read ${FeatureCalloutData::class.java.name}",
                e
            )
        }
    }

    override suspend fun writeTo(
        t: FeatureCalloutData,
        output: OutputStream
    ) {
        // The write is moved onto Dispatchers.IO so a caller on the main thread does not block.
        withContext(Dispatchers.IO) {
            // Encoding happens inside the IO block as well, not only the write.
            output.write(
                JsonUtil.encode(FeatureCalloutData.serializer(), t).encodeToByteArray()
            )
        }
    }
}
