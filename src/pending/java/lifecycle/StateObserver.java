/*
 * An Observer that writes each value it receives into a Compose MutableState, so readers of that
 * state see the latest value observed.
 */
package lifecycle;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Observer;

public final class StateObserver
        implements
        Observer {

    public final MutableState state;

    public StateObserver(MutableState state) {
        this.state = state;
    }

    /**
     * Writes the value as it arrives, null included, without comparing it to the current value.
     */
    @Override
    public final void a(Object value) {
        this.state.setValue(
                value);
    }

}
