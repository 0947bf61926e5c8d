package net.melvanex

import io.ktor.client.statement.HttpResponse
import io.ktor.utils.io.InternalAPI
import io.ktor.utils.io.discard
import kotlinx.coroutines.CoroutineScope

/**
 * Passes [r] to [handler], then discards whatever is left of its body.
 * Failures of either step are ignored.
 */
@OptIn(InternalAPI::class)
internal suspend fun CoroutineScope.drainResponse(
    r: HttpResponse,
    handler: suspend (HttpResponse) -> Unit,
) {
    runCatching {
        handler(r)
    }
    val channel = r.rawContent
    if (channel.isClosedForRead) return
    // Runs even if the handler threw, and reads until the channel ends; Long.MAX_VALUE sets no
    // practical limit.
    runCatching { channel.discard(Long.MAX_VALUE) }
}
