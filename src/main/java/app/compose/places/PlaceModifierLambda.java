/*
 * Holds the arguments of one showPlaceCount call and makes that call again each time this
 * Function2 is invoked with a Composer and an Integer. Before each call, the lowest bit of the
 * stored changed mask is set and the result goes through updateChangedFlags; count, defaults and
 * modifier pass through unchanged.
 */
package app.compose.places;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.ui.places.PlaceComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceModifierLambda implements Function2 {
    public final int count;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public PlaceModifierLambda(int count, int changed, int defaults, Modifier modifier) {
        this.count = count;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int defaults = this.defaults;
        PlaceComposablesKt.showPlaceCount(this.count, changedFlags, defaults, composer, this.modifier);
        return Unit.INSTANCE;
    }
}
