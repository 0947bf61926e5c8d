/*
 * Persists RemindersData as one JSON document per DataStore file. readFrom reads the full stream
 * into a string and decodes it. writeTo encodes the value and writes it on Dispatchers.IO. The
 * default is a single stored instance returned through defaultValue's getter.
 */
package com.prinelio.core.app.di.module

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.prinelio.core.model.store.RemindersData
import com.prinelio.core.util.JsonUtil
import java.io.InputStream
import java.io.OutputStream
import kotlin.io.readBytes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException

/**
 * Serializer for RemindersData; an empty or missing store yields defaultRemindersData.
 */
class RemindersDataSerializer : Serializer<RemindersData> {
    /**
     * Allocated once per serializer; every read of a store with no file yields this same object.
     */
    val defaultRemindersData = RemindersData()
    override val defaultValue: RemindersData get() = defaultRemindersData

    override suspend fun readFrom(input: InputStream): RemindersData {
        try {
            // Any JSON that the RemindersData serializer rejects is reported as corruption, not
            // returned as a partial value.
            return JsonUtil.decode(input.readBytes().decodeToString(), RemindersData.serializer())
        } catch (exception: SerializationException) {
            // The parser's exception is kept as the cause, so its own message stays in the stack
            // trace next to the class name.
            throw CorruptionException("Cannot read ${RemindersData::class.java.name}", exception)
        }
    }

    override suspend fun writeTo(
        t: RemindersData,
        output: OutputStream,
    ) {
        withContext(Dispatchers.IO) {
            // The output stream is not closed here; DataStore owns it and closes it after writeTo
            // returns.
            JsonUtil.encode(RemindersData.serializer(), t).encodeToByteArray().run {
                output.write(this)
            }
        }
    }
}
