/*
 * No-argument action that, when invoked, calls onSelect with the stored name and returns Unit.
 */
package app.pcap.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SiteNameCallback implements Function0 {
    public final Function1 onSelect;
    public final String name;

    /**
     * The constructor takes the name first even though onSelect is assigned first; the assignment
     * order has no effect.
     */
    public SiteNameCallback(String name, Function1 onSelect) {
        this.onSelect = onSelect;
        this.name = name;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function1 function1 = this.onSelect;
        function1.invoke(this.name);
        return Unit.INSTANCE;
    }
}
