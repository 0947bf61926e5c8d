/*
 * Wraps a map entry so that setValue writes through to where it came from: a persistent hash map
 * builder reached through its entries iterator, or a mutable map whose values are LinkedValue
 * objects. caseIndex is fixed by the constructor used and picks the path in both the value getter
 * and setValue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.collections.map

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.MapEntry
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderEntriesIterator
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedMap.LinkedValue

// Mutable entry backed either by a hash map builder iterator (case 0) or by an ordered map holding linked values (case 1).
internal class PersistentMapEntry : MapEntry<Any?, Any?>, MutableMap.MutableEntry<Any?, Any?> {
    val caseIndex: Int
    val source: Any
    /**
     * Holds the plain value in case 0 and the whole LinkedValue in case 1, which is why the getter
     * unwraps it there.
     */
    var storedValue: Any?

    constructor(source: PersistentHashMapBuilderEntriesIterator<Any?, Any?>, key: Any?, value: Any?) : super(key, value) {
        caseIndex = 0
        this.source = source
        storedValue = value
    }

    /**
     * The super constructor gets the unwrapped value, while storedValue keeps the LinkedValue so
     * its links can be copied on a later write.
     */
    constructor(source: MutableMap<Any?, Any?>, key: Any?, value: LinkedValue<*>) : super(key, value.value) {
        caseIndex = 1
        this.source = source
        storedValue = value
    }

    override val value: Any?
        get() = when (caseIndex) {
            0 -> storedValue
            else -> (storedValue as LinkedValue<*>).value
        }

    override fun setValue(newValue: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val oldValue = storedValue
                storedValue = newValue
                val iterator = (source as PersistentHashMapBuilderEntriesIterator<Any?, Any?>).base
                val builder = iterator.builder
                val entryKey = key
                // If the key is no longer in the builder, only the local copy changes.
                if (builder.containsKey(entryKey)) {
                    val hasNext = iterator.hasNext
                    if (hasNext) {
                        if (!hasNext) {
                            throw NoSuchElementException()
                        }
                        // Records the key the iterator points at before put can restructure the
                        // nodes, so resetPath can find that key again.
                        val pathIterator = iterator.path[iterator.pathLastIndex]
                        val currentKey = pathIterator.buffer[pathIterator.index]
                        builder.put(entryKey, newValue)
                        // Re-position the iterator on the key it was at before the write.
                        iterator.resetPath(currentKey?.hashCode() ?: 0, builder.node, currentKey, 0)
                    } else {
                        builder.put(entryKey, newValue)
                    }
                    // Aligns the iterator's expected mod count with the builder's after this
                    // write, so the iterator's next modification check matches.
                    iterator.expectedModCount = builder.modCount
                }
                oldValue
            }
            else -> {
                val linkedValue = storedValue as LinkedValue<*>
                // Keeps the previous and next links so the entry's place in the order is
                // unchanged. Only the value differs, and the old value is returned.
                storedValue = LinkedValue(newValue, linkedValue.previous, linkedValue.next)
                (source as MutableMap<Any?, Any?>)[key] = storedValue as LinkedValue<*>
                linkedValue.value
            }
        }
    }
}
