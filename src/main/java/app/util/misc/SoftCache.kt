package app.util.misc

import java.lang.ref.SoftReference

/**
 * Holds a single lazily created value behind a [SoftReference], so the value
 * can be reclaimed under memory pressure and is recreated on the next request.
 */
class SoftCache {

    /**
     * Reference to the cached value; it must be set before [getOrCreate] is called.
     */
    @Volatile
    var cachedValue: SoftReference<Any?>? = null

    /**
     * Returns the cached value, or creates it with [factory] and caches it when
     * it is missing or has been cleared.
     */
    fun getOrCreate(
        factory: () -> Any?,
    ): Any? {
        // The factory runs under the lock, so concurrent callers wait and at most one of them
        // creates the value.
        synchronized(lock = this@SoftCache) {
            val cached =
                cachedValue!!.get()

            // A null result is stored but reads back as missing, so the factory runs again on
            // every later call.
            cached?.let {
                return@getOrCreate it
            }

            return@getOrCreate factory().also {
                cachedValue = SoftReference(it)
            }
        }
    }
}
