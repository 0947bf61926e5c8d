/*
 * Wraps a two-argument action as a no-argument function. The link and the int are fixed at
 * construction, and each invoke boxes the int and calls action with both, so callers can run it
 * without passing anything.
 */
package app.ui.compose2;

import com.prinelio.core.model.db.action.ActionLink;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionLinkCallback implements Function0 {
    public final Function2 action;
    public final ActionLink link;
    public final int value;

    public ActionLinkCallback(Function2 action, ActionLink link, int value) {
        this.action = action;
        this.link = link;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        final Integer iValue = Integer.valueOf(this.value);
        this.action.invoke(this.link, iValue);
        return Unit.INSTANCE;
    }
}
