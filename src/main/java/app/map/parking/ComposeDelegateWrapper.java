/*
 * Stores the arguments of one composable call that takes an owner, a boolean and one more
 * argument, and replays it with the Composer passed to invoke. Three constructors fill the same
 * four slots: the view model constructor takes its variant from the caller, the dropdown
 * constructor fixes 4 and the String constructor fixes 0. invoke switches on the variant and casts
 * owner and argument back to the types that branch needs. It also sets the lowest bit of the
 * stored changed flags before calling the target.
 */
package app.map.parking;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.ui.base.BaseViewModel;
import com.prinelio.core.ui.debug.logs.LogViewerPaneKt;
import com.prinelio.core.ui.debug.logs.LogViewerViewModel;
import com.prinelio.core.ui.parking.spot.SpotParkingFragmentKt;
import com.prinelio.core.ui.providers.detail.ProviderDetailPaneKt;
import com.prinelio.core.ui.providers.detail.ProviderDetailViewModel;
import com.prinelio.core.ui.search.filter.base.BaseFilterListFragmentKt;
import com.prinelio.core.ui.search.filter.insurance.InsuranceFilterViewModel;
import com.prinelio.core.ui.search.filter.location.LocationFilterFragmentKt;
import com.prinelio.core.ui.search.filter.location.LocationFilterViewModel;
import com.prinelio.core.ui.widget.dropdown.ConnectDropdownDefaults;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda for composables taking an owner, a flag and one argument; variant selects the one to call.
public final class ComposeDelegateWrapper implements Function2 {

    /**
     * 0 is the invalid parking dialog, 1 the provider detail container, 2 the insurance filter
     * screen, 3 the location filter screen and 4 the dropdown arrow icon. Any other value is the
     * log viewer pane.
     */
    public final int variant;

    /**
     * Holds a Function0 in variants 0, 1, 3 and default, a Function1 in variant 2, and a
     * Modifier.Companion in variant 4.
     */
    public final Object argument;

    /**
     * Holds a String in variant 0, the ConnectDropdownDefaults instance in variant 4, and a view
     * model in the others.
     */
    public final Object owner;

    public final boolean flag;

    public final int changed;

    /**
     * The caller's variant must match the view model and function types. Variant 1 needs
     * ProviderDetailViewModel with Function0, 2 needs InsuranceFilterViewModel with Function1, 3
     * needs LocationFilterViewModel with Function0, and any value outside 0 to 4 needs
     * LogViewerViewModel with Function0. Passing 0 or 4 here makes the casts in invoke fail.
     */
    public ComposeDelegateWrapper(BaseViewModel baseViewModel, boolean flag, Function function, int changed, int variant) {
        this.variant = variant;
        this.owner = baseViewModel;
        this.flag = flag;
        this.argument = function;
        this.changed = changed;
    }

    public ComposeDelegateWrapper(ConnectDropdownDefaults defaults, Modifier.Companion companion, boolean flag, int changed) {
        this.variant = 4;
        this.owner = defaults;
        this.argument = companion;
        this.flag = flag;
        this.changed = changed;
    }

    /**
     * Here owner carries the dialog's text rather than an object whose methods are called.
     */
    public ComposeDelegateWrapper(boolean flag, String text, Function0 action, int changed) {
        this.variant = 0;
        this.flag = flag;
        this.owner = text;
        this.argument = action;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object rawComposer, Object rawChanged) {
        int changed = this.changed;
        Object argument = this.argument;
        int variant = this.variant;
        ((Integer) rawChanged).intValue();
        switch (variant) {
            case 0: {
                Composer composer = (Composer) rawComposer;
                // Example: changed 4 becomes 5 before updateChangedFlags adjusts it.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                boolean flag = this.flag;
                SpotParkingFragmentKt.InvalidParkingDialog(flag, (String) this.owner, (Function0) argument, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) rawComposer;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                boolean flag = this.flag;
                Function0 function0 = (Function0) argument;
                ProviderDetailPaneKt.ProviderDetailContainer((ProviderDetailViewModel) this.owner, flag, function0, composer, changedFlags, 0);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) rawComposer;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                boolean flag = this.flag;
                Function1 function1 = (Function1) argument;
                BaseFilterListFragmentKt.InsuranceFilterScreen((InsuranceFilterViewModel) this.owner, flag, function1, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) rawComposer;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                boolean flag = this.flag;
                Function0 function0 = (Function0) argument;
                LocationFilterFragmentKt.LocationFilterScreen((LocationFilterViewModel) this.owner, flag, function0, composer, changedFlags, 0);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) rawComposer;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Modifier.Companion companion = (Modifier.Companion) argument;
                boolean flag = this.flag;
                ((ConnectDropdownDefaults) this.owner).ArrowDropDownIcon(companion, flag, composer, changedFlags, 0);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) rawComposer;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                boolean flag = this.flag;
                Function0 function0 = (Function0) argument;
                LogViewerPaneKt.LogViewerPane((LogViewerViewModel) this.owner, flag, function0, composer, changedFlags, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
