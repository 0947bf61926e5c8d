/*
 * Persists FavoritesData for a DataStore as one JSON document. readFrom loads the full stream and
 * decodes it, turning parse errors into corruption. writeTo moves to Dispatchers.IO, encodes and
 * writes the bytes.
 */
package com.prinelio.core.app.di.module

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.prinelio.core.model.store.FavoritesData
import com.prinelio.core.util.JsonUtil
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException

/**
 * Stores FavoritesData as JSON text. readFrom and writeTo must use the same serializer, or saved
 * favorites cannot be read back.
 */
class FavoritesDataSerializer : Serializer<FavoritesData> {
    /**
     * Built once per serializer instance; its constructor defaults are what readers see before the
     * first write.
     */
    override val defaultValue: FavoritesData = FavoritesData()

    override suspend fun readFrom(input: InputStream): FavoritesData {
        return try {
            // The whole file is read into memory. decodeToString replaces invalid UTF-8 with
            // replacement characters instead of throwing.
            val text = input.readBytes().decodeToString()
            JsonUtil.decode(text, FavoritesData.serializer())
        } catch (e: SerializationException) {
            // Wrapping lets DataStore treat unparseable JSON as corrupt data rather than as an
            // ordinary IO failure.
            throw CorruptionException(
                "Cannot read ${FavoritesData::class.java.name}",
                e
            )
        }
    }

    override suspend fun writeTo(
        t: FavoritesData,
        output: OutputStream
    ) {
        // Only writeTo changes dispatcher; readFrom does its blocking read on the context
        // DataStore calls it from.
        withContext(Dispatchers.IO) {
            output.write(
                JsonUtil.encode(FavoritesData.serializer(), t).encodeToByteArray()
            )
        }
    }
}
