/*
 * Kotlin no-argument action that writes its captured string into a Compose MutableState when
 * invoked, so UI reading that state sees the new value when it next recomposes.
 */
package app.design;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetterAction implements Function0 {

    /**
     * Chooses the switch branch in invoke, but any int is accepted: ids outside 0 to 15 reach the
     * default branch. Because every branch has the same effect, two instances with equal value and
     * state behave alike whatever their ids.
     */
    public final int id;

    /**
     * The string stored on each call; invoking twice stores it twice, leaving the state holding
     * the same value.
     */
    public final String value;
    public final MutableState state;

    public StateSetterAction(String value, MutableState state, int id) {
        this.id = id;
        this.value = value;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every variant stores the same value into the state.
        switch (this.id) {
            case 0:
                this.state.setValue(this.value);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(this.value);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(this.value);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(this.value);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(this.value);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(this.value);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(this.value);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(this.value);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(this.value);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(this.value);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(this.value);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(this.value);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(this.value);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(this.value);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(this.value);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(this.value);
                return Unit.INSTANCE;
            default:
                this.state.setValue(this.value);
                return Unit.INSTANCE;
        }
    }
}
