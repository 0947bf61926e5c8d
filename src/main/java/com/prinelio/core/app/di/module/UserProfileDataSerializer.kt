/*
 * Reads UserProfileData from a DataStore stream as UTF-8 JSON and writes it back the same way.
 * writeTo hands the work to a UserProfileDataWriter, which it runs as the block of withContext on
 * Dispatchers.IO. readFrom decodes on the caller's dispatcher. The class is internal, so it is
 * visible only within its module.
 */
package com.prinelio.core.app.di.module

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.prinelio.core.model.store.UserProfileData
import com.prinelio.core.util.JsonUtil
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException

/**
 * DataStore serializer storing UserProfileData as UTF-8 JSON text; the default profile is used
 * when no file exists yet.
 */
internal class UserProfileDataSerializer : Serializer<UserProfileData> {
    /**
     * Built once; it is the value readers see while no profile file exists.
     */
    override val defaultValue: UserProfileData = UserProfileData()

    @Suppress("BlockingMethodInNonBlockingContext")
    override suspend fun readFrom(input: InputStream) =
        try {
            // The try expression's value is the decoded UserProfileData, which also fixes
            // readFrom's inferred return type.
            JsonUtil.decode(input.readBytes().decodeToString(), UserProfileData.serializer())
        } catch (exception: SerializationException) {
            // Wrapping as CorruptionException lets DataStore hand malformed JSON to its corruption
            // handler instead of failing every read.
            throw CorruptionException("Cannot read " + UserProfileData::class.java.name, exception)
        }

    /**
     * Encoding and writing run on the IO dispatcher through UserProfileDataWriter, built from the output
     * stream and the value.
     */
    override suspend fun writeTo(
        t: UserProfileData,
        output: OutputStream
    ) = withContext(
        Dispatchers.IO,
        UserProfileDataWriter(output, t)
    )
}
