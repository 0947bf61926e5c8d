/*
 * Replays a composable call with saved arguments when Compose invokes it with a Composer and an
 * Integer. Kind 0 redraws the place search header, kind 1 a debug badge, and any other kind a drag
 * handle.
 */
package app.places;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.ui.places.search.PlaceSearchFragmentKt;
import com.prinelio.core.ui.widget.debug.DebugComposablesKt;
import com.prinelio.core.ui.widget.scroll.DragHandleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableRecomposeFunction implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final int first;
    public final int second;

    /**
     * The four-argument constructor takes the kind from the caller; the three-argument one always
     * builds kind 1.
     */
    public ComposableRecomposeFunction(int i, int i2, int kind, Modifier modifier) {
        this.kind = kind;
        this.modifier = modifier;
        this.first = i;
        this.second = i2;
    }

    public ComposableRecomposeFunction(int i, int i2, Modifier modifier) {
        this.kind = 1;
        this.first = i;
        this.modifier = modifier;
        this.second = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The getClass call below only forces a NullPointerException for a null second
                // argument. Its value is not used, because the flags come from the stored ints.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                PlaceSearchFragmentKt.PlaceSearchHeader(RecomposeScopeImplKt.updateChangedFlags(this.first | 1), this.second, composer, this.modifier);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // For the badge the roles swap: second is the value that gets bit 0 set and goes
                // through updateChangedFlags, while first goes in unchanged. The other two kinds
                // do the reverse.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.second | 1);
                DebugComposablesKt.DebugBadge(this.first, flags, composer2, this.modifier);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                DragHandleKt.DragHandle(RecomposeScopeImplKt.updateChangedFlags(this.first | 1), this.second, composer3, this.modifier);
                return Unit.INSTANCE;
        }
    }
}
