/*
 * Replays one of two composable calls with its saved arguments when Compose invokes it with a
 * Composer, so the call can run again on recomposition. Each constructor fixes kind. The first
 * stores a MapSurface call with Function0 content, and the second stores a FilterHeaderText call
 * with a String. Both calls take a change mask and a defaults mask.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.ui.places.map.MapComposablesKt;
import com.prinelio.core.ui.search.filter.base.BaseFilterListFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FilterListLambda
implements Function2 {

    // Selects which composable this lambda calls.
    public final int kind;
    public final Modifier modifier;
    /**
     * Holds the Function0 for kind 0 and the header String for kind 1, and each branch casts it
     * back to match.
     */
    public final Object content;
    public final float size;
    public final int changed;
    public final int defaults;

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer)object;
                // Bit 0 is ORed in so the replayed call is not skipped.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 function0 = (Function0)this.content;
                int n = this.defaults;
                MapComposablesKt.MapSurface(this.modifier, this.size, function0, composer, changedFlags, n);
                return Unit.INSTANCE;
            }
            // Every kind other than 0 lands here; the modifier must be a Modifier.Companion, which
            // the second constructor guarantees through its parameter type.
            default: {
                Composer composer = (Composer)object;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                float f = this.size;
                int n = this.defaults;
                BaseFilterListFragmentKt.FilterHeaderText((Modifier.Companion)this.modifier, (String)this.content, f, composer, changedFlags, n);
                return Unit.INSTANCE;
            }
        }
    }

    public FilterListLambda(Modifier modifier, float f, Function0 function0, int n, int n2) {
        this.kind = 0;
        this.modifier = modifier;
        this.size = f;
        this.content = function0;
        this.changed = n;
        this.defaults = n2;
    }

    public FilterListLambda(Modifier.Companion companion, String string, float f, int n, int n2) {
        this.kind = 1;
        this.modifier = companion;
        this.content = string;
        this.size = f;
        this.changed = n;
        this.defaults = n2;
    }
}
