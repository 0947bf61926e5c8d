/*
 * Holds a single value of any type in a final public field.
 */
package app.debug.cache;

public final class ValueHolder<V> {
    public final V value;

    public ValueHolder(V value) {
        this.value = value;
    }
}
