@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package disk.cache.trim

import app.timeout.BlackholeSink
import coil.disk.DiskLruCache
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import okio.Okio

/**
 * Cleanup task that runs under the cache lock, trims the cache and rebuilds the journal once it
 * reaches 2000 entries.
 */
class JournalCleanupTask(private val cache: DiskLruCache) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        synchronized(cache) {
            // Stops when l is false or m is true, so no work runs on a cache in that state.
            if (!cache.l || cache.m) {
                return
            }

            try {
                cache.J()
            } catch (e: IOException) {
                // A failed trim only sets a flag; the journal step below still runs.
                cache.n = true
            }

            try {
                if (cache.i >= 2000) {
                    cache.P()
                }
            } catch (e: IOException) {
                cache.o = true
                // After a failed rebuild, writes go to a sink that discards them, so later journal
                // writes do not throw.
                cache.j = Okio.a(BlackholeSink())
            }
        }
    }
}
