/*
 * Holds a color and a Modifier.Companion and, when invoked with a Composer, calls
 * PlainLoadingIndicator with them and returns Unit. The Integer argument is only cast and is not
 * used.
 */
package app.loadingindicator;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.platform.ui.loading.LoadingIndicatorsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingIndicatorLambda implements Function2 {
    public final long $color;
    public final Modifier.Companion $modifier;

    // The int argument is accepted but not stored; the call always passes a fixed changed flag.
    public LoadingIndicatorLambda(long j, Modifier.Companion companion, int i) {
        this.$color = j;
        this.$modifier = companion;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The literal 1 takes the place that sibling callbacks fill with a stored mask ORed with
        // 1, so every call gets the same changed flag.
        LoadingIndicatorsKt.PlainLoadingIndicator(this.$color, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
