package action;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The click handlers of the preview and sample screens, one class for all of them: {@link #id}
 * tells which call site made it. A preview's click does nothing, so each one returns at once.
 */
public final class ClickAction implements Function0<Unit> {
    /**
     * Only tells instances apart; invoke never reads it, so every id behaves the same.
     */
    public final int id;

    public ClickAction(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
