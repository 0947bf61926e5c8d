/*
 * Runs a DiskLruCache cleanup pass while holding the cache's monitor: it skips an uninitialized or
 * closed cache, trims to size, and rewrites the journal once 2000 or more operations have
 * accumulated since the last rewrite.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package disk.cache.trim

import app.timeout.BlackholeSink
import coil.disk.DiskLruCache
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import minified.okio.Okio

class JournalCleanupTask(private val cache: DiskLruCache) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        synchronized(cache) {
            if (!cache.initialized || cache.closed) {
                return
            }

            try {
                cache.trimToSize()
            } catch (e: IOException) {
                // A trim failure only sets a flag, so the journal step still runs.
                cache.mostRecentTrimFailed = true
            }

            try {
                if (cache.operationsSinceRewrite >= 2000) {
                    cache.writeJournal()
                }
            } catch (e: IOException) {
                cache.mostRecentRebuildFailed = true
                // After a failed rewrite, later journal writes go to the sink built from
                // BlackholeSink.
                cache.journalWriter = Okio.a(BlackholeSink())
            }
        }
    }
}
