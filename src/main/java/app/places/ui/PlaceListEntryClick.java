/*
 * Zero-argument click handler for a place list entry that passes the entry's place id to a
 * one-argument callback. The id is read from the entry at click time, not when the handler is
 * built.
 */
package app.places.ui;

import com.prinelio.core.ui.places.PlaceListEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlaceListEntryClick implements Function0 {
    public final Function1 onClick;
    public final PlaceListEntry entry;

    public PlaceListEntryClick(Function1 onClick, PlaceListEntry placeListEntry) {
        this.onClick = onClick;
        this.entry = placeListEntry;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Integer placeId = this.entry.getPlaceId();
        this.onClick.invoke(placeId);
        return Unit.INSTANCE;
    }
}
