/*
 * Restart lambda for DesignCatalogLandingEntry: it captures the call's arguments, and when the
 * Compose runtime invokes it with a Composer it re-runs the entry with the same index, modifier,
 * click handler, enabled flag and content.
 */
package app.design;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import com.prinelio.core.ui.debug.design.DesignCatalogLandingPaneKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DesignCatalogLandingComposable implements Function2 {

    public final int index;

    public final Modifier modifier;
    public final Function0 onClick;
    public final boolean enabled;
    public final ComposableLambda content;
    public final int changed;
    /**
     * Default-argument bitmask from the first call, passed on unchanged so the same parameters
     * keep their defaults when the entry re-runs.
     */
    public final int defaults;

    public DesignCatalogLandingComposable(int index, Modifier modifier, Function0 onClick, boolean enabled, ComposableLambda content, int changed, int defaults) {
        this.index = index;
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only changed is adjusted, by OR-ing in the lowest bit that forces the re-run to execute
        // rather than skip; defaults goes through as is.
        DesignCatalogLandingPaneKt.DesignCatalogLandingEntry(this.index, this.modifier, this.onClick, this.enabled, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
