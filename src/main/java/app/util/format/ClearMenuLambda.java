/*
 * Zero-argument callback whose behaviour is picked by id. Id 0 writes false into the held state.
 * Every other id reads a Function1 from that state and calls it with true for ids 3, 5, 6, 10 and
 * 11, and with false for 1, 2, 4, 7, 8, 9 and any unlisted id.
 */
package app.util.format;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClearMenuLambda implements Function0 {
    public final int id;
    /**
     * For any id other than 0, the current value must be a Function1, otherwise the cast throws
     * ClassCastException.
     */
    public final MutableState state;

    public ClearMenuLambda(MutableState mutableState, int i) {
        this.id = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The state is read at call time, so replacing the stored Function1 changes which callback
        // later invocations reach.
        switch (this.id) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                ((Function1) this.state.getValue()).invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                ((Function1) this.state.getValue()).invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                ((Function1) this.state.getValue()).invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                ((Function1) this.state.getValue()).invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                ((Function1) this.state.getValue()).invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                ((Function1) this.state.getValue()).invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                ((Function1) this.state.getValue()).invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                ((Function1) this.state.getValue()).invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                ((Function1) this.state.getValue()).invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                ((Function1) this.state.getValue()).invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 11:
                ((Function1) this.state.getValue()).invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            // Ids below 0 or above 11 land here and behave like id 1, calling the stored function
            // with false.
            default:
                ((Function1) this.state.getValue()).invoke(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
