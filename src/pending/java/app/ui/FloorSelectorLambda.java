/*
 * Stores the arguments of one of three composable calls and replays the chosen one when Compose
 * invokes it with a Composer: a building floor selector popup, a dashboard grid card or a design
 * catalog landing pane. Each constructor fixes kind and fills the shared fields size, subject,
 * argument and function, whose meaning depends on kind. None of the three calls takes a defaults
 * mask, so only the change mask is stored.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.model.local.dashboard.DashboardCardData;
import com.prinelio.core.ui.dashboard.cards.link.LinkDashboardCardsKt;
import com.prinelio.core.ui.debug.design.DesignCatalogLandingPaneKt;
import com.prinelio.core.ui.places.map.BuildingFloorSelectorState;
import com.prinelio.core.ui.places.map.MapComposablesKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

public final class FloorSelectorLambda
implements Function2 {

    // Selects which composable this lambda calls.
    public final int kind;
    public final float size;
    /**
     * The floor selector state for kind 0, a Modifier for kind 1 and a Modifier.Companion for kind
     * 2.
     */
    public final Object subject;
    /**
     * A Function1 callback for kinds 0 and 2, and the DashboardCardData for kind 1.
     */
    public final Object argument;
    /**
     * A Function0 for kinds 0 and 2, or the Function5 that the grid card receives in kind 1.
     */
    public final Function function;
    public final int changed;

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer)object;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MapComposablesKt.BuildingFloorSelectorPopup((BuildingFloorSelectorState)this.subject, this.size, (Function1)this.argument, (Function0)this.function, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)object;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                float f = this.size;
                Function5 function5 = (Function5)this.function;
                LinkDashboardCardsKt.DashboardGridCard((Modifier)this.subject, (DashboardCardData)this.argument, f, function5, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)object;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function1 function1 = (Function1)this.argument;
                Function0 function0 = (Function0)this.function;
                // Here size is passed first, in the order of the constructor that sets kind 2
                // rather than the field order.
                DesignCatalogLandingPaneKt.DesignCatalogLandingPane(this.size, (Modifier.Companion)this.subject, function1, function0, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Each constructor takes its parameters in the order of its target call and sets its own kind
     * (2, 0 or 1), so kind always matches what was stored.
     */
    public FloorSelectorLambda(float f, Modifier.Companion companion, Function1 function1, Function0 function0, int n) {
        this.kind = 2;
        this.size = f;
        this.subject = companion;
        this.argument = function1;
        this.function = function0;
        this.changed = n;
    }

    public FloorSelectorLambda(BuildingFloorSelectorState buildingFloorSelectorState, float f, Function1 function1, Function0 function0, int n) {
        this.kind = 0;
        this.subject = buildingFloorSelectorState;
        this.size = f;
        this.argument = function1;
        this.function = function0;
        this.changed = n;
    }

    public FloorSelectorLambda(Modifier modifier, DashboardCardData dashboardCardData, float f, Function5 function, int n) {
        this.kind = 1;
        this.subject = modifier;
        this.argument = dashboardCardData;
        this.size = f;
        this.function = function;
        this.changed = n;
    }
}
