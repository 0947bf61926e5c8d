/*
 * Pairs an object with an int index in two final fields.
 */
package app.streams;

public final class ValueIndexPair {
    public final Object value;
    public final int index;

    public ValueIndexPair(Object obj, int i) {
        this.value = obj;
        this.index = i;
    }
}
