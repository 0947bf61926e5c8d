// Stand-in for dev.chrisbanes.haze:haze-android (1.x), which the registry does not serve: only the members the
// app calls, with the short names the app's shrunk build calls.
package dev.chrisbanes.haze

/** A map that keeps at most [maxSize] entries, dropping the least recently used. */
class SimpleLruCache<K, V>(private val maxSize: Int) : LinkedHashMap<K, V>(16, 0.75f, true) {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>?): Boolean = size > maxSize
}
