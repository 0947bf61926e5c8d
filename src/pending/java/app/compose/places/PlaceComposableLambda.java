/*
 * Restarts one of two title composables, and the order of the constructor's parameters decides
 * which one. Passing (modifier, title) sets variant 1, which calls `SearchResultsTitle`; passing
 * (title, modifier) sets variant 0, which calls `PlaceTitle`. Both calls receive the changed mask
 * with its low bit set, then the composer, modifier and title.
 */
package app.compose.places;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.ui.places.PlaceComposablesKt;
import com.prinelio.core.ui.places.search.panel.PlaceSearchResultsPanelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceComposableLambda implements Function2 {
    public final int variant;
    public final Modifier.Companion modifier;
    public final String title;
    public final int changedFlags;

    /**
     * Modifier first means `SearchResultsTitle`; the swapped order in the next constructor gives
     * variant 0 instead.
     */
    public PlaceComposableLambda(Modifier.Companion modifier, String title, int changedFlags) {
        this.variant = 1;
        this.modifier = modifier;
        this.title = title;
        this.changedFlags = changedFlags;
    }

    public PlaceComposableLambda(String title, Modifier.Companion modifier, int changedFlags) {
        this.variant = 0;
        this.title = title;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // These composables take the changed mask first and the modifier and title last,
                // the reverse of where the constructors take them.
                PlaceComposablesKt.PlaceTitle(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.modifier, this.title);
                return Unit.INSTANCE;
            default:
                PlaceSearchResultsPanelKt.SearchResultsTitle(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.modifier, this.title);
                return Unit.INSTANCE;
        }
    }
}
