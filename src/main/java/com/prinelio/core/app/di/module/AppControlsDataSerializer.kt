/*
 * Converts AppControlsData to and from the bytes of a DataStore file using JSON text from
 * JsonUtil. DataStore calls readFrom with the stored file's stream and writeTo with the stream it
 * is about to save. Both methods use AppControlsData.serializer(), so both sides read and write
 * the same schema.
 */
package com.prinelio.core.app.di.module

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.prinelio.core.model.store.AppControlsData
import com.prinelio.core.util.JsonUtil
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException

/**
 * DataStore serializer that stores AppControlsData as UTF-8 JSON text.
 */
class AppControlsDataSerializer : Serializer<AppControlsData> {

    /**
     * DataStore returns this value when no file has been written yet.
     */
    override val defaultValue: AppControlsData = AppControlsData()

    override suspend fun readFrom(input: InputStream): AppControlsData {
        try {
            val jsonModel = AppControlsData.serializer()
            // readBytes drains the stream to its end, so an empty file becomes an empty string
            // that goes straight to JsonUtil.decode.
            return JsonUtil.decode(input.readBytes().decodeToString(), jsonModel)
        } catch (e: SerializationException) {
            // Only parse failures become CorruptionException, so DataStore's corruption handling
            // can replace the data; I/O errors propagate unchanged.
            throw CorruptionException("Cannot read ${AppControlsData::class.java.name}", e)
        }
    }

    override suspend fun writeTo(t: AppControlsData, output: OutputStream) {
        withContext(Dispatchers.IO) {
            // Encodes as UTF-8, matching the decodeToString used when reading.
            val byteArray = JsonUtil.encode(AppControlsData.serializer(), t).encodeToByteArray()
            output.write(byteArray)
        }
    }
}
