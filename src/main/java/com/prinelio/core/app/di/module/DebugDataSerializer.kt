/*
 * Stores DebugData for a DataStore as JSON text. readFrom decodes the full stream, and writeTo
 * encodes and writes on the IO dispatcher. Both use DebugData.serializer() so stored files stay
 * readable.
 */
package com.prinelio.core.app.di.module

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.prinelio.core.model.store.DebugData
import com.prinelio.core.util.JsonUtil
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException

/**
 * DataStore serializer that stores DebugData as UTF-8 JSON text.
 */
class DebugDataSerializer : Serializer<DebugData> {

    /**
     * DataStore returns this value when no stored file exists.
     */
    override val defaultValue: DebugData = DebugData()

    /**
     * On failure the message reads "Cannot read com.prinelio.core.model.store.DebugData", since
     * ::class.java.name gives the package-qualified name.
     */
    override suspend fun readFrom(input: InputStream): DebugData {
        try {
            val jsonModel = DebugData.serializer()
            return JsonUtil.decode(input.readBytes().decodeToString(), jsonModel)
        } catch (e: SerializationException) {
            // Only malformed JSON maps to CorruptionException for DataStore's corruption handling;
            // I/O exceptions still propagate.
            throw CorruptionException("Cannot read ${DebugData::class.java.name}", e)
        }
    }

    override suspend fun writeTo(t: DebugData, output: OutputStream) {
        withContext(Dispatchers.IO) {
            // Written as UTF-8 to match decoding in readFrom.
            val byteArray = JsonUtil.encode(DebugData.serializer(), t).encodeToByteArray()
            output.write(byteArray)
        }
    }
}
