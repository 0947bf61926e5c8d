/*
 * Turns a flow of navigation back-stack entries into route strings: emit casts each value to
 * NavBackStackEntry, reads its destination's route, hands it to callback and then returns
 * Unit.INSTANCE without suspending.
 */
package app.navigation.actions;

import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

public final class NavBackStackEntryCollector implements FlowCollector {
    public final Function1 callback;

    public NavBackStackEntryCollector(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        String route = ((NavBackStackEntry) value).getDestination().getRoute();
        this.callback.invoke(route);
        return Unit.INSTANCE;
    }
}
