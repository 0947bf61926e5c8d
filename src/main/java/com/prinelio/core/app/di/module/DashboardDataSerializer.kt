/*
 * Maps DashboardData to UTF-8 JSON bytes for a DataStore and back. The read side decodes the
 * entire stream as one JSON document. The write side produces exactly one such document, so the
 * file only ever holds a single encoded value.
 */
package com.prinelio.core.app.di.module

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.prinelio.core.model.store.DashboardData
import com.prinelio.core.util.JsonUtil
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException

/**
 * DataStore serializer that stores DashboardData as UTF-8 JSON text.
 */
class DashboardDataSerializer : Serializer<DashboardData> {

    /**
     * DataStore returns this value when the file does not exist.
     */
    override val defaultValue: DashboardData = DashboardData()

    override suspend fun readFrom(input: InputStream): DashboardData {
        try {
            val jsonModel = DashboardData.serializer()
            // Decoding happens on the caller's dispatcher; only writeTo moves to Dispatchers.IO.
            return JsonUtil.decode(input.readBytes().decodeToString(), jsonModel)
        } catch (e: SerializationException) {
            // Only SerializationException is translated to CorruptionException for DataStore's
            // corruption handling; other exceptions propagate unchanged.
            throw CorruptionException("Cannot read ${DashboardData::class.java.name}", e)
        }
    }

    override suspend fun writeTo(t: DashboardData, output: OutputStream) {
        withContext(Dispatchers.IO) {
            // Encoded as UTF-8 so readFrom's decodeToString reads it back symmetrically.
            val byteArray = JsonUtil.encode(DashboardData.serializer(), t).encodeToByteArray()
            // If the write throws, the exception leaves withContext and reaches the caller of
            // writeTo unchanged.
            output.write(byteArray)
        }
    }
}
