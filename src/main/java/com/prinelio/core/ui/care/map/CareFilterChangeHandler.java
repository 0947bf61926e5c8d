/*
 * Adapts a one-argument callback that receives a Boolean checked state into a call to a
 * two-argument callback, passing the captured filter's id as the first argument.
 */
package com.prinelio.core.ui.care.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CareFilterChangeHandler implements Function1 {
    public final Function2 onFilterToggled;
    public final MelreTraViewModel.CareFilter filter;

    public CareFilterChangeHandler(Function2 onFilterToggled, MelreTraViewModel.CareFilter filter) {
        this.onFilterToggled = onFilterToggled;
        this.filter = filter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object checkedObject) {
        Boolean checked = (Boolean) checkedObject;
        // Throws a NullPointerException on a null argument, so onFilterToggled is never called
        // with null.
        checked.getClass();
        this.onFilterToggled.invoke(this.filter.getId(), checked);
        return Unit.INSTANCE;
    }
}
