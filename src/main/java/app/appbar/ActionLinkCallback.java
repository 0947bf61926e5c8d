/*
 * Defers a one-argument callback: invoking this no-argument function passes the stored ActionLink
 * to the stored callback and returns Unit. The kind value picks a switch branch, but all four
 * branches make the same call, so behaviour is the same for every kind.
 */
package app.appbar;

import com.prinelio.core.model.db.action.ActionLink;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionLinkCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final ActionLink link;

    /**
     * The kind comes last in the argument list, after the callback and the link.
     */
    public ActionLinkCallback(Function1 function1, ActionLink actionLink, int i) {
        this.kind = i;
        this.callback = function1;
        this.link = actionLink;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                this.callback.invoke(this.link);
                return Unit.INSTANCE;
            }
            case 1: {
                this.callback.invoke(this.link);
                return Unit.INSTANCE;
            }
            case 2: {
                this.callback.invoke(this.link);
                return Unit.INSTANCE;
            }
            default: {
                this.callback.invoke(this.link);
                return Unit.INSTANCE;
            }
        }
    }
}
