/*
 * Saves the arguments of either a scroll elevated overlay or a link list action item and replays
 * that composable when Compose invokes it with a Composer. The Composer is cast once before
 * branching because both branches need it. The two int fields swap roles between kinds, so they
 * have to be read by kind and not by name.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.model.db.dashboard.LinkListCardAction;
import com.prinelio.core.ui.dashboard.cards.linklist.LinkListFourLinksDashboardCardKt;
import com.prinelio.core.ui.places.map.MapComposablesKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MapComposableLambda
implements Function2 {

    // Selects which composable this lambda calls.
    public final int kind;
    public final float size;
    public final Object primary;
    public final int firstInt;
    public final Object secondary;
    public final Function0 callback;
    public final int secondInt;

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        switch (this.kind) {
            case 0: {
                // For kind 0, secondInt is the change mask and firstInt is an ordinary int
                // argument of ScrollElevatedOverlay.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1);
                MapComposablesKt.ScrollElevatedOverlay(this.size, (List)this.primary, this.firstInt, (Function1)this.secondary, this.callback, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                // For kind 1, firstInt is the change mask and secondInt is the defaults mask, as
                // the constructor that sets kind 1 stores n and n2.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                LinkListFourLinksDashboardCardKt.LinkListActionItem((Modifier)this.primary, (LinkListCardAction)this.secondary, this.size, this.callback, composer, changedFlags, this.secondInt);
                return Unit.INSTANCE;
            }
        }
    }

    public MapComposableLambda(Modifier modifier, LinkListCardAction linkListCardAction, float f, Function0 function0, int n, int n2) {
        this.kind = 1;
        this.primary = modifier;
        this.secondary = linkListCardAction;
        this.size = f;
        this.callback = function0;
        this.firstInt = n;
        this.secondInt = n2;
    }

    /**
     * Sets kind 0; primary holds the List and secondary the Function1 callback, both passed to the
     * overlay.
     */
    public MapComposableLambda(float f, List list, int n, Function1 function1, Function0 function0, int n2) {
        this.kind = 0;
        this.size = f;
        this.primary = list;
        this.firstInt = n;
        this.secondary = function1;
        this.callback = function0;
        this.secondInt = n2;
    }
}
