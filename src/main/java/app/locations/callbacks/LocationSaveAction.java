/*
 * Adapts a two-argument callback to a no-argument action that reports one saved location together
 * with its index. When invoked, it boxes the index, asks the summary for its SavedLocation at that
 * moment, and passes both to the callback.
 */
package app.locations.callbacks;

import com.prinelio.core.model.local.place.SavedLocationSummary;
import com.prinelio.core.model.store.SavedLocation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LocationSaveAction implements Function0 {
    public final int index;
    public final Function2 callback;
    public final SavedLocationSummary summary;
    public final int mode;

    public LocationSaveAction(Function2 callback, int index, SavedLocationSummary summary, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.index = index;
        this.summary = summary;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both cases run the same steps, so any value of mode gives the same call and a Unit
        // result.
        switch (this.mode) {
            case 0:
                Integer valueOf = Integer.valueOf(this.index);
                SavedLocation savedLocation = this.summary.getSavedLocation();
                this.callback.invoke(valueOf, savedLocation);
                return Unit.INSTANCE;
            default:
                Integer valueOf2 = Integer.valueOf(this.index);
                SavedLocation savedLocation2 = this.summary.getSavedLocation();
                this.callback.invoke(valueOf2, savedLocation2);
                return Unit.INSTANCE;
        }
    }
}
