/*
 * Reads and writes LocationData as JSON text for a DataStore. Both methods use expression bodies,
 * so their return types are inferred. Being internal, the class is visible only within its module.
 */
package com.prinelio.core.app.di.module

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.prinelio.core.model.store.LocationData
import com.prinelio.core.util.JsonUtil
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException

/**
 * DataStore serializer storing LocationData as UTF-8 JSON text; a fresh LocationData is the value
 * before any write.
 */
internal class LocationDataSerializer : Serializer<LocationData> {
    override val defaultValue: LocationData = LocationData()

    /**
     * The Suppress annotation only silences an IDE inspection about blocking calls; the read still
     * runs on the calling dispatcher.
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    override suspend fun readFrom(input: InputStream) =
        try {
            // The try expression's value is the decoded LocationData, which also fixes readFrom's
            // inferred return type.
            JsonUtil.decode(input.readBytes().decodeToString(), LocationData.serializer())
        } catch (exception: SerializationException) {
            // Malformed JSON is rethrown as CorruptionException so DataStore can treat the file as
            // corrupt rather than crash readers.
            throw CorruptionException("Cannot read " + LocationData::class.java.name, exception)
        }

    /**
     * With an expression body, writeTo returns whatever withContext returns, which is the Unit
     * from output.write.
     */
    override suspend fun writeTo(
        t: LocationData,
        output: OutputStream
    ) = withContext(Dispatchers.IO) {
        // The whole value is written as one JSON string, so readFrom must consume the full stream
        // to parse it.
        output.write(JsonUtil.encode(LocationData.serializer(), t).encodeToByteArray())
    }
}
