/*
 * Zero-argument callback that passes its stored string to a one-argument action and returns Unit,
 * so a click handler can carry a fixed argument. The kind field selects a branch, but both
 * branches make the same call.
 */
package ui.dashboard.banner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ButtonClickLambda implements Function0 {
    public final int kind;
    public final Function1 action;
    public final String argument;

    public ButtonClickLambda(int kind, String argument, Function1 action) {
        this.kind = kind;
        this.action = action;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                action.invoke(argument);
                return Unit.INSTANCE;
            default:
                action.invoke(argument);
                return Unit.INSTANCE;
        }
    }
}
