/*
 * Replays one of eight composables with arguments saved at construction when Compose invokes it
 * with a Composer. They are a map button column, a provider filter toggle, a provider search
 * landing screen, a provider search screen, distance options, a channel item, a data version cell
 * and a dropdown popup. The fields first, second and third are untyped slots whose contents depend
 * on kind. Each branch casts them back to the types its target needs, so a slot holding the wrong
 * type for its kind throws a ClassCastException. Every branch sets bit 0 of the change mask and
 * returns Unit.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import com.prinelio.core.model.remote.api.discovery.DataChannelMetadata;
import com.prinelio.core.ui.debug.data.ChangeDataHomePaneKt;
import com.prinelio.core.ui.debug.data.ChangeDataViewModel;
import com.prinelio.core.ui.places.map.MapButtonSide;
import com.prinelio.core.ui.places.map.MapComposablesKt;
import com.prinelio.core.ui.providers.filter.AllProviderFiltersPaneKt;
import com.prinelio.core.ui.providers.landing.ProviderSearchLandingPaneKt;
import com.prinelio.core.ui.providers.landing.ProviderSearchLandingViewModel;
import com.prinelio.core.ui.providers.search.ProviderSearchPaneKt;
import com.prinelio.core.ui.providers.search.ProviderSearchViewModel;
import com.prinelio.core.ui.search.filter.location.LocationFilterFragmentKt;
import com.prinelio.core.ui.widget.debug.DebugComposablesKt;
import com.prinelio.core.ui.widget.dropdown.DropdownKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProviderPaneLambda
implements Function2 {

    // Selects which composable this lambda calls.
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * The one boolean that every target takes, though its position in each call differs; for the
     * dropdown it is the first argument.
     */
    public final boolean flag;
    public final Object third;
    public final int changed;

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer)object;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposableLambda composableLambda = (ComposableLambda)this.third;
                // Kind 0 expects a Modifier in first, a MapButtonSide in second, and the column's
                // content as a ComposableLambda in third.
                MapComposablesKt.MapButtonColumn((Modifier)this.first, this.flag, (MapButtonSide)this.second, composableLambda, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)object;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                boolean bl = this.flag;
                Function1 function1 = (Function1)this.third;
                AllProviderFiltersPaneKt.ProviderFilterToggle((Modifier.Companion)this.first, (String)this.second, bl, function1, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer)object;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function1 function1 = (Function1)this.second;
                Function1 function12 = (Function1)this.third;
                ProviderSearchLandingPaneKt.ProviderSearchLandingScreen((ProviderSearchLandingViewModel)this.first, this.flag, function1, function12, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer)object;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function1 function1 = (Function1)this.second;
                Function0 function0 = (Function0)this.third;
                ProviderSearchPaneKt.ProviderSearchScreen((ProviderSearchViewModel)this.first, this.flag, function1, function0, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer)object;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                boolean bl = this.flag;
                Function1 function1 = (Function1)this.third;
                // Kind 4 uses the same slot layout as kind 1, but second carries an Integer
                // instead of a String.
                LocationFilterFragmentKt.DistanceOptions((Modifier)this.first, (Integer)this.second, bl, function1, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer)object;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Kinds 5 and 6 put two callbacks in second and third; the third is a Function0
                // for kind 5 and a Function1 for kind 6.
                DebugComposablesKt.ChannelItem((DataChannelMetadata)this.first, this.flag, (Function0)this.second, (Function0)this.third,
                        composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer)object;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ChangeDataHomePaneKt.DataVersionCell((ChangeDataViewModel.DataVersion)this.first, this.flag, (Function0)this.second,
                        (Function1)this.third, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Kind 7, and any kind with no case of its own, lands here; first holds the Function0,
            // second the Modifier.Companion and third the List.
            default: {
                Composer composer = (Composer)object;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier.Companion companion = (Modifier.Companion)this.second;
                List list = (List)this.third;
                DropdownKt.DropdownMenuPopup(this.flag, (Function0)this.first, companion, list, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Takes the flag in third position and a Function1 last, which fits kinds 1 and 4, where third
     * is a Function1; n2 is the kind, for example 4 with an Integer as object for distance
     * options.
     */
    public ProviderPaneLambda(Modifier modifier, Object object, boolean bl, Function1 function1, int n, int n2) {
        this.kind = n2;
        this.first = modifier;
        this.second = object;
        this.flag = bl;
        this.third = function1;
        this.changed = n;
    }

    /**
     * The general form: first and second may hold anything and third any Kotlin function, which
     * fits kinds 0, 2, 3, 5 and 6; n is the change mask and n2 the kind.
     */
    public ProviderPaneLambda(Object object, boolean bl, Object object2, Function function, int n, int n2) {
        this.kind = n2;
        this.first = object;
        this.flag = bl;
        this.second = object2;
        this.third = function;
        this.changed = n;
    }

    /**
     * Always sets kind 7, so this form reaches only the dropdown branch.
     */
    public ProviderPaneLambda(boolean bl, Function0 function0, Modifier.Companion companion, List list, int n) {
        this.kind = 7;
        this.flag = bl;
        this.first = function0;
        this.second = companion;
        this.third = list;
        this.changed = n;
    }
}
