/*
 * Reacts to each selected place by clearing the view model's place event, then showing that
 * place's media with null as the second argument.
 */
package app.nav.ui;

import com.prinelio.core.model.db.place.Place;
import com.prinelio.core.ui.nav.IndoorNavFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class PlaceSelectCollector implements FlowCollector {
    public final IndoorNavFragment fragment;

    public PlaceSelectCollector(IndoorNavFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Place place = (Place) value;
        // Null emissions are ignored, so they cause no reset and no media display.
        if (place != null) {
            IndoorNavFragment fragment = this.fragment;
            IndoorNavFragment.viewModelOf(fragment).placeEvent.setValue(null);
            fragment.showPlaceMedia(place, null);
        }
        return Unit.INSTANCE;
    }
}
