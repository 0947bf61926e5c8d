/*
 * Immutable pair that holds an accessor together with the value associated with it.
 */
package app.datetime;

import kotlinx.datetime.internal.format.Accessor;

public final class AccessorValue {
    public final Accessor accessor;
    public final Object value;

    public AccessorValue(Accessor accessor, Object value) {
        this.accessor = accessor;
        this.value = value;
    }
}
