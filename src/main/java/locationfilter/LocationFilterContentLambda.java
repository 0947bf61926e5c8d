/*
 * Captures the arguments of one LocationFilterContent call so it can be invoked later with a
 * Composer. invoke reads the Composer from its first argument, ignores the second, and passes the
 * two flags, the state, the number and seven callbacks through in the order they were stored.
 */
package locationfilter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelio.core.ui.search.filter.location.LocationFilterFragmentKt;
import com.prinelio.core.ui.search.filter.location.LocationFilterViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LocationFilterContentLambda implements Function2 {
    public final boolean firstFlag;
    public final LocationFilterViewModel.LocationFilterState state;
    public final boolean secondFlag;
    public final Integer number;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function1 firstChange;
    public final Function0 thirdAction;
    public final Function1 secondChange;
    public final Function0 fourthAction;
    public final Function0 fifthAction;
    /**
     * First changed mask; invoke sets bit 0 before updateChangedFlags, so a stored 0 is sent as
     * updateChangedFlags(1).
     */
    public final int changed;
    /**
     * Second changed mask; unlike changed, it goes through updateChangedFlags with no bit added.
     */
    public final int changed1;

    public LocationFilterContentLambda(boolean firstFlag, LocationFilterViewModel.LocationFilterState locationFilterState, boolean secondFlag, Integer number, Function0 firstAction, Function0 secondAction, Function1 firstChange, Function0 thirdAction, Function1 secondChange, Function0 fourthAction, Function0 fifthAction, int changed, int changed1) {
        this.firstFlag = firstFlag;
        this.state = locationFilterState;
        this.secondFlag = secondFlag;
        this.number = number;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.firstChange = firstChange;
        this.thirdAction = thirdAction;
        this.secondChange = secondChange;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both masks are recomputed on every invoke from the stored values, so repeated
        // invocations send the same flags.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        LocationFilterFragmentKt.LocationFilterContent(this.firstFlag, this.state, this.secondFlag, this.number, this.firstAction, this.secondAction, this.firstChange, this.thirdAction, this.secondChange, this.fourthAction, this.fifthAction, (Composer) obj, updatedChanged, updatedChanged1);
        return Unit.INSTANCE;
    }
}
