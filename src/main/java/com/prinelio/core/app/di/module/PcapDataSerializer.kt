/*
 * Converts PcapData to and from UTF-8 JSON for a DataStore. The default is held in a public
 * property and exposed through defaultValue's getter. readFrom decodes the whole stream, and
 * writeTo encodes and writes on the IO dispatcher.
 */
package com.prinelio.core.app.di.module

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.prinelio.core.model.store.PcapData
import com.prinelio.core.util.JsonUtil
import java.io.InputStream
import java.io.OutputStream
import kotlin.io.readBytes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException

/**
 * DataStore serializer that stores PcapData as UTF-8 JSON text; the store always holds one whole
 * encoded object.
 */
class PcapDataSerializer : Serializer<PcapData> {
    /**
     * Created once with the serializer; defaultValue's getter returns this same instance on every
     * access.
     */
    val defaultPcapData = PcapData()
    override val defaultValue: PcapData get() = defaultPcapData

    override suspend fun readFrom(input: InputStream): PcapData {
        try {
            // The whole stream is read into memory before decoding, so the store file must fit in
            // memory.
            return JsonUtil.decode(input.readBytes().decodeToString(), PcapData.serializer())
        } catch (exception: SerializationException) {
            // Wrapping as CorruptionException lets DataStore apply its corruption handler instead
            // of failing every read.
            throw CorruptionException("Cannot read ${PcapData::class.java.name}", exception)
        }
    }

    override suspend fun writeTo(
        t: PcapData,
        output: OutputStream,
    ) {
        // Encoding and writing run on the IO dispatcher because writing to the stream blocks.
        withContext(Dispatchers.IO) {
            // Inside run the byte array is this, so output.write(this) writes exactly the encoded
            // bytes.
            JsonUtil.encode(PcapData.serializer(), t).encodeToByteArray().run {
                output.write(this)
            }
        }
    }
}
