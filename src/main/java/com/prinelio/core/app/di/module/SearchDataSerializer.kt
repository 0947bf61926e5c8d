/*
 * Converts SearchData to and from JSON bytes for a DataStore. readFrom decodes the full stream,
 * and writeTo encodes and writes on the IO dispatcher. The default is one instance created with
 * the serializer and returned by defaultValue's getter.
 */
package com.prinelio.core.app.di.module

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.prinelio.core.model.store.SearchData
import com.prinelio.core.util.JsonUtil
import java.io.InputStream
import java.io.OutputStream
import kotlin.io.readBytes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException

/**
 * Serializer for SearchData; reads and writes use the same JsonUtil settings so they round-trip.
 */
class SearchDataSerializer : Serializer<SearchData> {
    val defaultSearchData = SearchData()
    /**
     * This getter reads the property above, so replacing the default means changing
     * defaultSearchData.
     */
    override val defaultValue: SearchData get() = defaultSearchData

    override suspend fun readFrom(input: InputStream): SearchData {
        try {
            // Decoding errors surface as CorruptionException so the store can fall back to its
            // handler.
            return JsonUtil.decode(input.readBytes().decodeToString(), SearchData.serializer())
        } catch (exception: SerializationException) {
            // For example, the message is "Cannot read com.prinelio.core.model.store.SearchData",
            // because ::class.java.name gives the package-qualified name.
            throw CorruptionException("Cannot read ${SearchData::class.java.name}", exception)
        }
    }

    override suspend fun writeTo(
        t: SearchData,
        output: OutputStream,
    ) {
        withContext(Dispatchers.IO) {
            // The whole encoded object is written in one call, with no length prefix or framing.
            JsonUtil.encode(SearchData.serializer(), t).encodeToByteArray().run {
                output.write(this)
            }
        }
    }
}
