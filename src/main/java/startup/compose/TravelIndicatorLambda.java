/*
 * Two composable restart bodies share this class, chosen by variant: 0 replays
 * StartupActivity.StartupLogoColumn and 1 replays travelIndicator. Each constructor sets the
 * variant and reuses the int fields with different meanings. The same field can be the changed
 * flags in one variant and a plain argument in the other.
 */
package startup.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.ui.startup.StartupActivity;
import com.prinelio.core.ui.widget.TravelIndicatorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TravelIndicatorLambda implements Function2 {
    // 0: StartupActivity logo column, 1: travel indicator
    public final int variant;
    public final Modifier modifier;
    public final int firstValue;
    /**
     * StartupActivity for variant 0 and the indicator's String for variant 1.
     */
    public final Object target;
    /**
     * Variant 0 passes it as the second int argument; variant 1 treats it as the changed flags.
     */
    public final int secondValue;
    /**
     * Variant 0 treats it as the changed flags; variant 1 passes it unchanged as the last
     * argument.
     */
    public final int thirdValue;

    public TravelIndicatorLambda(StartupActivity startupActivity, Modifier modifier, int i, int i2, int i3) {
        this.variant = 0;
        this.target = startupActivity;
        this.modifier = modifier;
        this.firstValue = i;
        this.secondValue = i2;
        this.thirdValue = i3;
    }

    /**
     * Ints are stored in parameter order, so i2 ends up as the changed flags and i3 as the
     * trailing argument of travelIndicator.
     */
    public TravelIndicatorLambda(int i, int i2, int i3, Modifier modifier, String str) {
        this.variant = 1;
        this.modifier = modifier;
        this.firstValue = i;
        this.target = str;
        this.secondValue = i2;
        this.thirdValue = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                int i = StartupActivity.DEFAULT_STATE;
                ((StartupActivity) this.target).StartupLogoColumn(this.firstValue, this.secondValue, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.thirdValue | 1), 0);
                return Unit.INSTANCE;
            default:
                // For example, secondValue 4 becomes 5 before updateChangedFlags, while thirdValue
                // is passed through unchanged.
                TravelIndicatorKt.travelIndicator(this.modifier, this.firstValue, (String) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.secondValue | 1), this.thirdValue);
                return Unit.INSTANCE;
        }
    }
}
