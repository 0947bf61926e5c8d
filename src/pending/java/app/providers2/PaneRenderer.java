/*
 * Composable lambda that re-calls one of three panes, chosen by variant: 0 calls FilterScaffold, 1
 * calls DebugSettingsPane and 2 calls MockLocationPane. Each invoke takes the Composer, ignores
 * the integer argument and replays the captured arguments in the pane's own parameter order with
 * refreshed changed flags. The two constructors fill the fields differently, so the variant must
 * match the constructor used.
 */
package app.providers2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.model.local.search.ProviderFilterState;
import com.prinelio.core.ui.debug.DebugSettingsPaneKt;
import com.prinelio.core.ui.debug.location.MockLocationPaneKt;
import com.prinelio.core.ui.providers.filter.AllProviderFiltersPaneKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes, depending on the variant, the provider filters pane, the debug settings pane or the
 * mock location pane with the captured arguments (named here by their position in the call).
 */
public final class PaneRenderer implements Function2 {
    public final int variant;
    public final Object first;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    /**
     * Declared as Function so the same field can hold a Function1 for variants 0 and 2 or a
     * Function0 for variant 1.
     */
    public final Function eighth;
    public final Function ninth;
    public final Function0 second;
    public final Function0 third;
    /**
     * Changed flags captured from the original call; invoke sets bit 0 before reusing them.
     */
    public final int changed;

    public PaneRenderer(Modifier modifier, String fourth, String fifth, String sixth, String seventh, Function1 eighth,
            Function1 ninth, Function0 second, Function0 third, int changed) {
        // Fixes variant 2; MockLocationPane later receives second and third after eighth and
        // ninth, so the field names follow the other panes' order, not this call's.
        this.variant = 2;
        this.first = modifier;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    public PaneRenderer(Object first, Function0 second, Function0 third, Function0 fourth, Function0 fifth,
            Function0 sixth, Function0 seventh, Function eighth, Function ninth, int changed, int variant) {
        // Used for variants 0 and 1, where second to ninth match the pane's parameter order.
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORs in bit 0, the Compose flag that forces the call to run instead of skipping,
                // so captured flags of 4 become 5 before updateChangedFlags.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Variant 0 requires first to be a ProviderFilterState and eighth and ninth to be
                // Function1 values, or the casts throw ClassCastException.
                AllProviderFiltersPaneKt.FilterScaffold(
                        (ProviderFilterState) first,
                        second,
                        third,
                        (Function0) fourth,
                        (Function0) fifth,
                        (Function0) sixth,
                        (Function0) seventh,
                        (Function1) eighth,
                        (Function1) ninth,
                        composer,
                        changedFlags
                );
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Variant 1 expects first to be a Modifier and all eight callbacks to be
                // Function0.
                DebugSettingsPaneKt.DebugSettingsPane(
                        (Modifier) first,
                        second,
                        third,
                        (Function0) fourth,
                        (Function0) fifth,
                        (Function0) sixth,
                        (Function0) seventh,
                        (Function0) eighth,
                        (Function0) ninth,
                        composer2,
                        changedFlags2
                );
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // The string casts need fields filled by the first constructor, which stores the
                // strings in fourth to seventh.
                MockLocationPaneKt.MockLocationPane(
                        (Modifier) first,
                        (String) fourth,
                        (String) fifth,
                        (String) sixth,
                        (String) seventh,
                        (Function1) eighth,
                        (Function1) ninth,
                        second,
                        third,
                        composer3,
                        changedFlags3
                );
                return Unit.INSTANCE;
        }
    }
}
