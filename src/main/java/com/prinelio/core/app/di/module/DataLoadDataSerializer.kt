/*
 * Reads and writes DataLoadData as one JSON document per DataStore file, through JsonUtil.
 * readFrom decodes whatever bytes the stream holds. writeTo emits the encoded form, so a value
 * written and then read again comes back through the same serializer on both sides.
 */
package com.prinelio.core.app.di.module

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.prinelio.core.model.store.DataLoadData
import com.prinelio.core.util.JsonUtil
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException

/**
 * DataStore serializer that stores DataLoadData as UTF-8 JSON text.
 */
class DataLoadDataSerializer : Serializer<DataLoadData> {

    /**
     * DataStore returns this value before anything has been written.
     */
    override val defaultValue: DataLoadData = DataLoadData()

    override suspend fun readFrom(input: InputStream): DataLoadData {
        try {
            val jsonModel = DataLoadData.serializer()
            return JsonUtil.decode(input.readBytes().decodeToString(), jsonModel)
        } catch (e: SerializationException) {
            // Parse errors become CorruptionException so DataStore's corruption handling can
            // recover; I/O failures are left to propagate.
            throw CorruptionException("Cannot read ${DataLoadData::class.java.name}", e)
        }
    }

    /**
     * withContext suspends until its block finishes, so writeTo returns only after output.write
     * has taken every byte.
     */
    override suspend fun writeTo(t: DataLoadData, output: OutputStream) {
        withContext(Dispatchers.IO) {
            // UTF-8 encoding matches readFrom's decodeToString.
            val byteArray = JsonUtil.encode(DataLoadData.serializer(), t).encodeToByteArray()
            output.write(byteArray)
        }
    }
}
