/*
 * Re-emits DashboardDivider with a captured modifier, padding and container color each time the
 * composer invokes it as a two-argument function.
 */
package app.ui.dashboard;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.platform.ui.dashboard.CardStyleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardPaddingContent implements Function2 {
    public final Modifier modifier;
    public final PaddingValuesImpl padding;
    public final long containerColor;

    public CardPaddingContent(Modifier modifier, PaddingValuesImpl padding, long containerColor, int changed) {
        this.modifier = modifier;
        this.padding = padding;
        this.containerColor = containerColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The mask comes from the constant 1 and the final argument is 0, so every replay of the
        // divider passes the same flags whatever changedArg holds.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        PaddingValuesImpl padding = this.padding;
        long containerColor = this.containerColor;
        CardStyleKt.DashboardDivider(this.modifier, padding, containerColor, composer, updatedChanged, 0);
        return Unit.INSTANCE;
    }
}
