/*
 * Suspends and returns whatever the source's getUrl call produces.
 */
package polling.coroutines

import com.prinelio.core.data.polling.NetworkDataSource

internal class FetchDataJob(private val source: NetworkDataSource<*>) {
    suspend fun run() = source.getUrl()
}
