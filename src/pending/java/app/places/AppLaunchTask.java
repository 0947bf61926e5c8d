/*
 * Defers one of two actions until invoked. Kind 0 takes the place search view model from the
 * fragment's bottomPaneController, sets it loading, then hands a PlaceIdSelector for the pin to
 * BuildersKt.c on its scope. Any other kind calls a stored Function1 with the pin.
 */
package app.places;

import androidx.lifecycle.ViewModelKt;

import com.prinelio.core.ui.places.search.PlaceSearchFragment;
import com.prinelio.core.ui.places.search.PlaceSearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import minified.kotlinx.coroutines.BuildersKt;

import app.placesearch2.PlaceIdSelector;

public final class AppLaunchTask implements Function0 {
    public final int kind;
    public final int pin;
    public final Object target;

    /**
     * The second argument is the pin and the last one is the kind, not the other way round.
     */
    public AppLaunchTask(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.pin = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PlaceSearchViewModel placeSearchViewModel = (PlaceSearchViewModel) ((PlaceSearchFragment) this.target).bottomPaneController.getValue();
                placeSearchViewModel.setLoading(true);
                BuildersKt.c(ViewModelKt.getViewModelScope(placeSearchViewModel), null, null, new PlaceIdSelector(placeSearchViewModel, this.pin, null), 3);
                return Unit.INSTANCE;
            default:
                ((Function1) this.target).invoke(Integer.valueOf(this.pin));
                return Unit.INSTANCE;
        }
    }
}
