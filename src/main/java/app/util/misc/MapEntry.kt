/*
 * Fixed key-value pair whose equals and hashCode compare key and value, treating a null part as
 * hash 0.
 */
package app.util.misc

/**
 * Read-only [Map.Entry] holding a fixed key and value.
 */
class MapEntry<K, V>(
    override val key: K,
    override val value: V,
) : Map.Entry<K, V> {

    override fun toString(): String =
        "MapEntry(key=" + key + ", value=" + value + ")"

    override fun hashCode(): Int {
        var result =
            key?.hashCode() ?: 0
        // Key hash 2 and value hash 5 give 31 * 2 + 5 = 67.
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(
        other: Any?,
    ): Boolean {
        if (this === other)
            return true
        else if (other !is MapEntry<*, *>)
            return false
        val other = other as Map.Entry<K, V>
        if (key != other.key)
            return false
        else if (value != other.value)
            return false
        else
            return true
    }

}
