/*
 * Streams an HTTP response body into a file. A writer coroutine copies from an in-memory channel
 * into the file, while this function copies the response into that channel through a close hook.
 * The function suspends until the whole body has been copied and the channel closed, then reports
 * success.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.network

import com.prinelio.core.data.networking.ApiResponse
import app.io.copy.CopyChannelToFileLambda
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.CloseHookByteWriteChannel
import io.ktor.utils.io.copyAndClose
import minified.io.ktor.utils.io.ReaderCompletionHandler
import minified.io.ktor.utils.io.ReaderCloseHook
import minified.io.ktor.utils.io.ReaderJobBody
import java.io.File
import jobs.LaunchedJob
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

suspend fun writeResponseToFile(response: HttpResponse, outputFile: File): ApiResponse<Unit> {
    val inputStream: ByteReadChannel = response.bodyAsChannel()

    // the file writer runs in its own coroutine and is fed through fileChannel
    val writerContext = CoroutineName("file-writer") + coroutineContext
    val writeBlock = CopyChannelToFileLambda(outputFile, null)
    val fileChannel = ByteChannel(false)
    // The context carries the caller's Job, so even though GlobalScope is used, the writer runs as
    // a child of the calling coroutine and is cancelled with it.
    val fileWriterJob = GlobalScope.launch(
        writerContext,
        block = ReaderJobBody(writeBlock, fileChannel, null) as suspend CoroutineScope.() -> Unit,
    ) as LaunchedJob

    fileWriterJob.invokeOnCompletion(ReaderCompletionHandler(fileChannel, 0))
    val closeHook = ReaderCloseHook(fileWriterJob, null)
    val channel = CloseHookByteWriteChannel(fileChannel, closeHook)

    inputStream.copyAndClose(channel)

    return ApiResponse.Success(Unit)
}
