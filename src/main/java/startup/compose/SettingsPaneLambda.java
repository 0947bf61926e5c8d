/*
 * One Function2 class serves two composable restart bodies, chosen by variant: 0 replays
 * StartupActivity.PermissionGate and 1 replays InAppUpdateSettingsPane. Each constructor fixes the
 * variant and stores its arguments in shared untyped fields. invoke casts those fields back in the
 * order that variant's call expects. Both variants pass the stored changed flags on with bit 0
 * set.
 */
package startup.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.ui.debug.inappupdate.InAppUpdateSettingsPaneKt;
import com.prinelio.core.ui.startup.StartupActivity;

import java.util.List;
import java.util.Map;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsPaneLambda implements Function2 {
    // 0: StartupActivity permission gate, 1: in-app update settings pane
    public final int variant;
    /**
     * First int argument of either call.
     */
    public final int firstValue;
    /**
     * Holds the StartupActivity for variant 0 and the first List for variant 1.
     */
    public final Object primary;
    /**
     * Holds the Modifier.Companion for variant 0 and the first Function1 for variant 1.
     */
    public final Object secondary;
    public final int secondValue;
    /**
     * Holds the Map for PermissionGate and the second List for the settings pane.
     */
    public final Object collection;
    public final Function function;
    /**
     * Changed flags captured from the original call and reused on every restart.
     */
    public final int changed;

    public SettingsPaneLambda(int i, List list, Function1 function1, int i2, List list2, Function1 function12, int i3) {
        this.variant = 1;
        this.firstValue = i;
        this.primary = list;
        this.secondary = function1;
        this.secondValue = i2;
        this.collection = list2;
        this.function = function12;
        this.changed = i3;
    }

    /**
     * The modifier is stored in secondary but passed last among PermissionGate's value arguments.
     */
    public SettingsPaneLambda(StartupActivity startupActivity, Modifier.Companion companion, int i, int i2, Map map, Function0 function0, int i3) {
        this.variant = 0;
        this.primary = startupActivity;
        this.secondary = companion;
        this.firstValue = i;
        this.secondValue = i2;
        this.collection = map;
        this.function = function0;
        this.changed = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Any variant other than 0 takes the default branch, so it relies on the fields being set
        // by the variant 1 constructor.
        switch (this.variant) {
            // OR-ing 1 into the stored flags before updateChangedFlags makes the replayed call
            // recompose. For example, flags 6 become 7. The trailing 0 marks no argument as
            // defaulted.
            case 0:
                int i = StartupActivity.DEFAULT_STATE;
                ((StartupActivity) this.primary).PermissionGate(this.firstValue, this.secondValue, (Map) this.collection, (Function0) this.function, (Modifier.Companion) this.secondary, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                return Unit.INSTANCE;
            default:
                // Casts are safe only for objects built with the List/Function1 constructor.
                InAppUpdateSettingsPaneKt.InAppUpdateSettingsPane(this.firstValue, (List) this.primary, (Function1) this.secondary, this.secondValue, (List) this.collection, (Function1) this.function, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
