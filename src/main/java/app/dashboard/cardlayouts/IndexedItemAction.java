/*
 * Binds a two-argument callback to a fixed index and HorizontalScrollingCardItem, giving a
 * no-argument function that calls the callback with both values when invoked.
 */
package app.dashboard.cardlayouts;

import com.prinelio.core.model.db.dashboard.HorizontalScrollingCardItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IndexedItemAction implements Function0 {
    public final Function2 action;
    public final int index;
    public final HorizontalScrollingCardItem item;

    public IndexedItemAction(Function2 action, int index, HorizontalScrollingCardItem item) {
        this.action = action;
        this.index = index;
        this.item = item;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both values are fixed at construction, so every call passes the same pair.
        this.action.invoke(Integer.valueOf(this.index), this.item);
        return Unit.INSTANCE;
    }
}
