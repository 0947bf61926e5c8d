/*
 * Converts NotificationData to JSON bytes for a DataStore file and back. readFrom takes the
 * stream's full contents and decodes them. writeTo encodes the value and writes it on
 * Dispatchers.IO. Only SerializationException is turned into CorruptionException, so other
 * failures reach DataStore as ordinary errors.
 */
package com.prinelio.core.app.di.module

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.prinelio.core.model.store.NotificationData
import com.prinelio.core.util.JsonUtil
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException

/**
 * JSON serializer for NotificationData. Changing fields of NotificationData changes what existing
 * files must decode to. Decode failures surface as corruption.
 */
class NotificationDataSerializer : Serializer<NotificationData> {
    /**
     * Created once with the serializer; the same instance serves every read of a store that has no
     * file.
     */
    override val defaultValue: NotificationData = NotificationData()

    override suspend fun readFrom(input: InputStream): NotificationData {
        return try {
            // Reads the entire stream before decoding, so the file size bounds memory use.
            val text = input.readBytes().decodeToString()
            JsonUtil.decode(text, NotificationData.serializer())
        } catch (e: SerializationException) {
            // CorruptionException is the signal DataStore's corruption handling recognises. The
            // class name in the message identifies which store failed.
            throw CorruptionException(
                "Cannot read ${NotificationData::class.java.name}",
                e
            )
        }
    }

    override suspend fun writeTo(
        t: NotificationData,
        output: OutputStream
    ) {
        withContext(Dispatchers.IO) {
            // One write call carries the whole array; no framing or length prefix is added.
            output.write(
                JsonUtil.encode(NotificationData.serializer(), t).encodeToByteArray()
            )
        }
    }
}
