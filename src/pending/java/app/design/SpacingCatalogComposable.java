/*
 * Restart lambda for SpacingSample: when the Compose runtime invokes it with a Composer, it
 * re-runs SpacingSample with the captured spacing, label and modifier.
 */
package app.design;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.ui.debug.design.SpacingCatalogPaneKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacingCatalogComposable implements Function2 {

    public final float spacing;

    public final String label;
    /**
     * Typed as Modifier.Companion, the empty modifier object, so only the plain Modifier can be
     * captured here.
     */
    public final Modifier.Companion modifier;
    public final int changed;

    public SpacingCatalogComposable(float spacing, String label, Modifier.Companion modifier, int changed) {
        this.spacing = spacing;
        this.label = label;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 into changed sets the force bit, so the re-run call executes rather than being
        // skipped.
        SpacingCatalogPaneKt.SpacingSample(this.spacing, this.label, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
