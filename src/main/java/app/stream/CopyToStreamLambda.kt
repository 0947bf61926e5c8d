package app.stream

import io.ktor.http.content.OutputStreamContent
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.jvm.javaio.toOutputStream
import kotlin.io.use

/**
 * Opens [channel] as an output stream for writing [content]; the stream is closed afterwards.
 */
class CopyToStreamLambda(
    val channel: ByteWriteChannel,
    val content: OutputStreamContent,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // use closes the stream even though the block throws, and the exception still reaches the
        // caller.
        channel.toOutputStream().use {
            // No body writer is reachable for the content, so the write always fails.
            throw NullPointerException()
        }
    }
}
