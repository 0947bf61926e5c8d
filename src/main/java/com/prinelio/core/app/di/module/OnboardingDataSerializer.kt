/*
 * Persists OnboardingData as one UTF-8 JSON document per DataStore file. readFrom decodes the
 * complete stream and writeTo encodes the complete value, both with OnboardingData.serializer(). A
 * stored file therefore always holds the newest whole value, never a delta.
 */
package com.prinelio.core.app.di.module

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.prinelio.core.model.store.OnboardingData
import com.prinelio.core.util.JsonUtil
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException

/**
 * JSON serializer for OnboardingData. defaultValue is what readers observe before the first write,
 * so constructor defaults mean onboarding state not yet recorded.
 */
class OnboardingDataSerializer : Serializer<OnboardingData> {
    /**
     * Built once when the serializer is constructed and reused for every read that finds no file.
     */
    override val defaultValue: OnboardingData = OnboardingData()

    override suspend fun readFrom(input: InputStream): OnboardingData {
        return try {
            // An empty file produces an empty string here, which is passed unchanged to
            // JsonUtil.decode.
            val text = input.readBytes().decodeToString()
            JsonUtil.decode(text, OnboardingData.serializer())
        } catch (e: SerializationException) {
            // Only SerializationException is translated. An IOException from reading the stream is
            // not caught here.
            throw CorruptionException(
                "Cannot read ${OnboardingData::class.java.name}",
                e
            )
        }
    }

    override suspend fun writeTo(
        t: OnboardingData,
        output: OutputStream
    ) {
        // Both the JSON encoding and the byte write happen on the IO dispatcher. DataStore handles
        // closing the stream.
        withContext(Dispatchers.IO) {
            output.write(
                JsonUtil.encode(OnboardingData.serializer(), t).encodeToByteArray()
            )
        }
    }
}
