package app.ui

import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders

/**
 * Headers of a pcap list request: a forced refresh asks caches along the way to revalidate.
 */
class RequestConfigurer(private val forceRefresh: Boolean) : (HeadersBuilder) -> Unit {
    override fun invoke(headers: HeadersBuilder) {
        // Without a forced refresh no header is added, so caches apply their usual rules.
        if (forceRefresh) {
            headers.append(HttpHeaders.CacheControl, "no-cache")
        }
    }
}
