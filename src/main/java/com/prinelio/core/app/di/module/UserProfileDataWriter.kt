/*
 * Encodes one UserProfileData as UTF-8 JSON bytes and writes them to the given stream.
 * UserProfileDataSerializer passes an instance as the block of withContext(Dispatchers.IO, ...),
 * which is why it is typed as a suspend function of CoroutineScope.
 */
package com.prinelio.core.app.di.module

import com.prinelio.core.model.store.UserProfileData
import com.prinelio.core.util.JsonUtil
import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope

// Writes the JSON-encoded profile data to the store's output stream.
class UserProfileDataWriter(
    val output: OutputStream,
    val data: UserProfileData,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Writes on whichever dispatcher the caller provides; the scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The output stream is left open for the caller to close.
        JsonUtil.encode(UserProfileData.serializer(), data).encodeToByteArray().run {
            // Inside run the array is the receiver, so one write call carries the whole document.
            output.write(this)
        }
    }
}
