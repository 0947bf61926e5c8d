/*
 * Re-invokes one of two composables with captured arguments. Variant 0 calls MapOverlay, and every
 * other variant calls DebugToolbar, each with the selected and enabled flags, the click callback
 * and the stored changed mask ORed with 1.
 */
package app.providersearch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.ui.debug.DebugFragmentKt;
import com.prinelio.core.ui.providers.search.ProviderSearchPaneKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProviderSearchOrDebugLambda implements Function2 {
    public final int variant;
    public final int $$changed;
    public final Function0 $onClick;
    public final boolean $selected;
    public final boolean $enabled;
    /**
     * Holds a Modifier for variant 0 and a String for other variants. A mismatch fails with
     * ClassCastException when invoked.
     */
    public final Object $this_run;

    /**
     * The variant comes last in the argument list, yet it picks which composable runs.
     */
    public ProviderSearchOrDebugLambda(Object obj, boolean z, boolean z1, Function0 function0, int i, int i1) {
        this.variant = i1;
        this.$this_run = obj;
        this.$selected = z;
        this.$enabled = z1;
        this.$onClick = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ProviderSearchPaneKt.MapOverlay((Modifier) this.$this_run, this.$selected, this.$enabled, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                DebugFragmentKt.DebugToolbar((String) this.$this_run, this.$selected, this.$enabled, this.$onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
