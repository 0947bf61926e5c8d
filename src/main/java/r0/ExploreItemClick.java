/*
 * Click callback for an entry in the explore panel's recent places: it captures a handler, a
 * position and the panel state, and when invoked it passes the position together with the place at
 * that position.
 */
package r0;

import com.prinelio.core.ui.places.search.PlaceSearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ExploreItemClick implements Function0 {
    public final Function2 $onItemClick;
    public final int $index;
    public final PlaceSearchViewModel.BottomPanel.Explore $explore;

    public ExploreItemClick(Function2 onItemClick, int index, PlaceSearchViewModel.BottomPanel.Explore explore) {
        this.$onItemClick = onItemClick;
        this.$index = index;
        this.$explore = explore;
    }

    @Override
    public final Object invoke() {
        // The place is looked up when the callback is invoked, so an index outside
        // getRecentPlaces() makes get throw.
        this.$onItemClick.invoke(Integer.valueOf(this.$index), this.$explore.getRecentPlaces().get(this.$index));
        return Unit.INSTANCE;
    }
}
