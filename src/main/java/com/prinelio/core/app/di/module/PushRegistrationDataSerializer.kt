/*
 * Reads and writes PushRegistrationData as UTF-8 JSON in a DataStore file. The default comes from
 * a single instance held in a public property. readFrom decodes the full stream and maps parse
 * errors to CorruptionException. writeTo encodes with the same serializer and writes the bytes on
 * Dispatchers.IO.
 */
package com.prinelio.core.app.di.module

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.prinelio.core.model.store.PushRegistrationData
import com.prinelio.core.util.JsonUtil
import java.io.InputStream
import java.io.OutputStream
import kotlin.io.readBytes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException

/**
 * Serializer for PushRegistrationData, kept as one JSON document per store file.
 */
class PushRegistrationDataSerializer : Serializer<PushRegistrationData> {
    /**
     * A single default instance is kept, so every read of an empty store returns this same object.
     */
    val defaultPushRegistrationData = PushRegistrationData()
    /**
     * This is a getter rather than a stored field; it reads defaultPushRegistrationData, so the
     * default object lives in the public property above.
     */
    override val defaultValue: PushRegistrationData get() = defaultPushRegistrationData

    override suspend fun readFrom(input: InputStream): PushRegistrationData {
        try {
            // Bytes are decoded as UTF-8, matching encodeToByteArray in writeTo; changing either
            // side alone makes stored data unreadable.
            return JsonUtil.decode(input.readBytes().decodeToString(), PushRegistrationData.serializer())
        } catch (exception: SerializationException) {
            // Only SerializationException becomes a CorruptionException; IO errors from the stream
            // pass through unchanged.
            throw CorruptionException("Cannot read ${PushRegistrationData::class.java.name}", exception)
        }
    }

    override suspend fun writeTo(
        t: PushRegistrationData,
        output: OutputStream,
    ) {
        withContext(Dispatchers.IO) {
            // Inside run the array is the receiver, so the whole encoded document goes to output
            // in one write call.
            JsonUtil.encode(PushRegistrationData.serializer(), t).encodeToByteArray().run {
                output.write(this)
            }
        }
    }
}
