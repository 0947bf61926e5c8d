/*
 * Callback that takes a Float and changes the TopAppBarState held in owner.value. Mode 0 shifts
 * its height offset, and any other mode sets its offset limit. The state is read from the holder
 * on each call rather than captured at construction.
 */
package app.appbar;

import androidx.compose.material3.TopAppBarState;

import app.state.StateHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AppBarOffsetListener implements Function1 {
    public final int mode;
    public final StateHolder owner;

    public AppBarOffsetListener(StateHolder owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int mode = this.mode;
        // The argument must be a non-null Float, because the cast and the unboxing both require
        // it.
        float delta = (Float) obj;
        switch (mode) {
            case 0: {
                // Adds the delta to the state's current value
                TopAppBarState state = (TopAppBarState) this.owner.value;
                state.setHeightOffset(state.getHeightOffset() + delta);
                return Unit.INSTANCE;
            }
            default:
                // Stores the negated value in the state
                ((TopAppBarState) this.owner.value).setHeightOffsetLimit(-delta);
                return Unit.INSTANCE;
        }
    }
}
