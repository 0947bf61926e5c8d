/*
 * Stores ParkingData for a DataStore as JSON text. readFrom decodes all bytes of the stream, and
 * writeTo encodes and writes on Dispatchers.IO. A decode failure is reported as corruption with
 * the parser's exception kept as the cause.
 */
package com.prinelio.core.app.di.module

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.prinelio.core.model.store.ParkingData
import com.prinelio.core.util.JsonUtil
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException

/**
 * JSON serializer for ParkingData. Decoding goes through JsonUtil, so its configuration governs
 * unknown keys and missing fields.
 */
class ParkingDataSerializer : Serializer<ParkingData> {
    /**
     * Constructed once; its constructor defaults are the value readers get before anything is
     * saved.
     */
    override val defaultValue: ParkingData = ParkingData()

    override suspend fun readFrom(input: InputStream): ParkingData {
        return try {
            // UTF-8 bytes to text. Malformed sequences are substituted, not rejected, and may then
            // fail JSON parsing.
            val text = input.readBytes().decodeToString()
            JsonUtil.decode(text, ParkingData.serializer())
        } catch (e: SerializationException) {
            // Malformed stored JSON is reported as CorruptionException so DataStore can treat it
            // as corrupt data.
            throw CorruptionException(
                "Cannot read ${ParkingData::class.java.name}",
                e
            )
        }
    }

    override suspend fun writeTo(
        t: ParkingData,
        output: OutputStream
    ) {
        withContext(Dispatchers.IO) {
            // A 30-character ASCII JSON string yields 30 bytes, all handed to output in this
            // single call.
            output.write(
                JsonUtil.encode(ParkingData.serializer(), t).encodeToByteArray()
            )
        }
    }
}
