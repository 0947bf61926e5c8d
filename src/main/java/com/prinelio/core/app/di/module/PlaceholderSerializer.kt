/*
 * Fulfils the Serializer contract for a value of any type without storing anything. Its default is
 * null, readFrom throws NullPointerException, and writeTo throws the same exception after
 * switching to Dispatchers.IO.
 */
package com.prinelio.core.app.di.module

import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Placeholder serializer: it has no default value and cannot read or write data.
internal class PlaceholderSerializer : Serializer<Any?> {
    /**
     * Any read or write throws, so this serializer cannot persist anything; only its null default
     * is ever usable.
     */
    override val defaultValue: Any? = null

    /**
     * The body only throws, so the inferred return type is Nothing, which is a valid override of
     * Any?.
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    override suspend fun readFrom(input: InputStream) = throw NullPointerException()

    override suspend fun writeTo(
        t: Any?,
        output: OutputStream
    ): Unit = withContext(Dispatchers.IO) {
        // Throwing inside the IO context still fails the caller's updateData call.
        throw NullPointerException()
    }
}
