/*
 * Re-invokes one of two composables that take a Modifier.Companion, a label and a click callback:
 * kind 0 calls ClickableTextRow and any other kind calls CardIconButton. Invoke receives a
 * Composer and an Int, type-checks the Int and ignores it, sets bit 0 of the stored changed flags
 * and passes them through updateChangedFlags.
 */
package app.appbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.ui.dashboard.cards.link.LinkDashboardCardsKt;
import com.prinelio.core.ui.providers.detail.ProviderDetailPaneKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LinkCardComposable implements Function2 {
    public final int kind;
    public final Modifier.Companion modifier;
    public final String label;
    public final Function0 onClick;
    public final int changedBits;

    /**
     * The kind is the last argument, after the changed flags, so callers must pass them in that
     * order.
     */
    public LinkCardComposable(Modifier.Companion companion, String str, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.modifier = companion;
        this.label = str;
        this.onClick = function0;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0: {
                int updatedChangedBits = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                String label = this.label;
                Function0 onClick = this.onClick;
                // Both targets get a constant 0 as their final argument rather than a stored
                // value.
                ProviderDetailPaneKt.ClickableTextRow(this.modifier, label, onClick, composer, updatedChangedBits, 0);
                return Unit.INSTANCE;
            }
            default: {
                int updatedChangedBits = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                String label = this.label;
                Function0 onClick = this.onClick;
                LinkDashboardCardsKt.CardIconButton(this.modifier, label, onClick, composer, updatedChangedBits, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
