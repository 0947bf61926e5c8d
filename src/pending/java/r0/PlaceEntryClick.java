/*
 * Click callback for a place list entry that passes the entry's typeId to the handler; typeId is
 * an Integer, so a null value reaches onClick unchanged.
 */
package r0;

import com.prinelio.core.ui.places.PlaceListEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlaceEntryClick implements Function0 {
    public final Function1 $onClick;
    public final PlaceListEntry $entry;

    public PlaceEntryClick(Function1 onClick, PlaceListEntry entry) {
        this.$onClick = onClick;
        this.$entry = entry;
    }

    @Override
    public final Object invoke() {
        Integer typeId = this.$entry.typeId;
        this.$onClick.invoke(typeId);
        return Unit.INSTANCE;
    }
}
