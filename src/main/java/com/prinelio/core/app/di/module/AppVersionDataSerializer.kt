/*
 * Persists AppVersionData as JSON through DataStore. readFrom turns the whole stored byte stream
 * into text and decodes it. writeTo encodes the value and writes the bytes in one call. Neither
 * method opens or closes a stream; each only uses the one it is given.
 */
package com.prinelio.core.app.di.module

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.prinelio.core.model.store.AppVersionData
import com.prinelio.core.util.JsonUtil
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException

/**
 * DataStore serializer that stores AppVersionData as UTF-8 JSON text.
 */
class AppVersionDataSerializer : Serializer<AppVersionData> {

    /**
     * DataStore returns this value when no file exists yet.
     */
    override val defaultValue: AppVersionData = AppVersionData()

    /**
     * readFrom does not switch dispatcher, so the blocking read runs on whatever context DataStore
     * calls it from.
     */
    override suspend fun readFrom(input: InputStream): AppVersionData {
        try {
            val jsonModel = AppVersionData.serializer()
            return JsonUtil.decode(input.readBytes().decodeToString(), jsonModel)
        } catch (e: SerializationException) {
            // Parse failures are wrapped as CorruptionException so DataStore's corruption handling
            // can act; I/O errors are not caught and still reach the caller.
            throw CorruptionException("Cannot read ${AppVersionData::class.java.name}", e)
        }
    }

    override suspend fun writeTo(t: AppVersionData, output: OutputStream) {
        withContext(Dispatchers.IO) {
            // UTF-8 bytes, the same charset readFrom decodes with.
            val byteArray = JsonUtil.encode(AppVersionData.serializer(), t).encodeToByteArray()
            // A 12-character ASCII JSON text becomes a 12-byte array, while each non-ASCII
            // character takes two to four bytes.
            output.write(byteArray)
        }
    }
}
