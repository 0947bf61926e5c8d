/*
 * Encodes a DeepLinkData value as UTF-8 JSON bytes and writes them to the stream it holds. It is
 * typed as a suspend function of CoroutineScope so that it can be passed as a coroutine block.
 */
package com.prinelio.core.app.di.module

import java.io.OutputStream
import com.prinelio.core.model.store.DeepLinkData
import com.prinelio.core.util.JsonUtil
import kotlinx.coroutines.CoroutineScope

// Writes the JSON form of the deep link data to the data store's output stream.
class DeepLinkDataWriter(
    val output: OutputStream,
    val data: DeepLinkData
) : suspend (CoroutineScope) -> Unit {

    /**
     * The stream is uncloseable because DataStore owns and closes it after this write returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // UTF-8 JSON, the same format the other data stores here use.
        val byteArray = JsonUtil.encode(DeepLinkData.serializer(), data).encodeToByteArray()
        // The scope parameter is never read.
        output.write(byteArray)
    }
}
