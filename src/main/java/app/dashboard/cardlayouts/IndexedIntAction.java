/*
 * Turns a two-argument callback into a one-argument function by fixing its first argument to a
 * stored index; invoke passes that index and the received int.
 */
package app.dashboard.cardlayouts;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IndexedIntAction implements Function1 {
    public final Function2 action;
    public final int index;

    public IndexedIntAction(Function2 action, int index) {
        this.action = action;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to Number, so a non-numeric argument throws ClassCastException.
        this.action.invoke(Integer.valueOf(this.index), Integer.valueOf(((Number) obj).intValue()));
        return Unit.INSTANCE;
    }
}
