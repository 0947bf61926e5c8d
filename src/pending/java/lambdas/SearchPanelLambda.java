/*
 * Stores one call's modifier, label, enabled flag, click callback and changed flags so Compose can
 * replay the call through invoke. invoke takes the Composer and an Integer and returns Unit. The
 * caller supplies the variant rather than each constructor fixing it, and both branches pass the
 * stored fields in the same order.
 */
package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.ui.care.booking.PriviBexPaneKt;
import com.prinelio.core.ui.places.search.panel.TypeAheadPanelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Replays SuggestionRow for variant 0 or PriviBexPane otherwise; both take the same argument
 * list.
 */
public final class SearchPanelLambda implements Function2 {
    public final int variant;
    public final Modifier.Companion modifier;
    public final String label;
    public final boolean enabled;
    public final Function0 onClick;
    /**
     * Flags from the original call; invoke ORs in bit 1 and runs the result through
     * updateChangedFlags, so a stored 2 becomes updateChangedFlags(3).
     */
    public final int changed;

    /**
     * The caller picks variant; any value other than 0 selects PriviBexPane.
     */
    public SearchPanelLambda(Modifier.Companion companion, String label, boolean enabled, Function0 onClick, int changed, int variant) {
        // Any int is accepted; there is no range check.
        this.variant = variant;
        this.modifier = companion;
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                // The Integer argument is only cast and null-checked; its value does not affect
                // the flags.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                boolean enabled = this.enabled;
                Function0 onClick = this.onClick;
                TypeAheadPanelKt.SuggestionRow(this.modifier, this.label, enabled, onClick, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                // Same steps as the SuggestionRow branch; only the called composable differs.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                boolean enabled = this.enabled;
                Function0 onClick = this.onClick;
                PriviBexPaneKt.PriviBexPane(this.modifier, this.label, enabled, onClick, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
