package app.okhttp.cache

import java.io.IOException
import okhttp3.Cache
import okhttp3.`Cache$RealCacheRequest$1`
import okhttp3.internal.closeQuietly
import okhttp3.internal.cache.CacheRequest
import okhttp3.internal.cache.DiskLruCache
import okio.Sink

/** An entry written as a result of the response cache write operation. */
class CacheEditorRequest(
  val cache: Cache,
  val editor: DiskLruCache.Editor,
) : CacheRequest {
  var aborted: Boolean = false
  // Index 1 of a cache entry holds the response body.
  val body: Sink = editor.newSink(1)
  val cacheBody: `Cache$RealCacheRequest$1` = `Cache$RealCacheRequest$1`(cache, this, body)

  override fun abort() {
    // Check-and-set under the cache lock makes abort idempotent; later calls return before
    // touching the sink or editor.
    synchronized(cache) {
      if (aborted) return // Already aborted.
      aborted = true
    }
    body.closeQuietly()
    // An IOException here is swallowed, not thrown.
    try {
      editor.abort()
    } catch (ignored: IOException) {
    }
  }
}
