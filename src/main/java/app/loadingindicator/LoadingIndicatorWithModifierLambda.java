/*
 * Captures a color, a Modifier and two int masks, and when invoked with a Composer calls
 * LoadingIndicator with them and returns Unit.
 */
package app.loadingindicator;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.platform.ui.loading.LoadingIndicatorsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingIndicatorWithModifierLambda implements Function2 {
    public final long $color;
    public final int $$changed;
    public final Modifier $modifier;
    public final int $$default;

    public LoadingIndicatorWithModifierLambda(long j, Modifier modifier, int i, int i2) {
        this.$color = j;
        this.$modifier = modifier;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored changed mask gets its low bit set by ORing with 1 before updateChangedFlags,
        // while the default mask is passed unchanged. For a stored changed of 4, the call receives
        // updateChangedFlags(5).
        LoadingIndicatorsKt.LoadingIndicator(this.$color, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
