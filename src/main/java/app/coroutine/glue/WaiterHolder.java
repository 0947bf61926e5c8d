/*
 * Immutable box around one Waiter; toString prints the wrapped waiter inside a WaiterEB(...)
 * label.
 */
package app.coroutine.glue;

import kotlinx.coroutines.Waiter;

// Holder that wraps a Waiter reference.

public final class WaiterHolder {

    public final Waiter waiter;

    public WaiterHolder(Waiter waiter) {
        this.waiter = waiter;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + waiter + ")";
    }
}
