/*
 * A two-argument function that, given a Composer, calls DebugSettingsContent again with every
 * argument captured at construction. The constructor stores a modifier, a back callback, five
 * checked states with their change callbacks, enabled flags for the third and fourth, and the
 * changed and defaults bitmasks. invoke passes them all on unchanged, together with the supplied
 * composer, so each call reuses the same values.
 */
package debug.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.ui.debug.DebugSettingsPaneKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DebugSettingsPaneFunction implements Function2 {
    public final Modifier modifier;
    public final Function0 onBack;
    public final boolean firstChecked;
    public final Function1 onFirstCheckedChange;
    public final boolean secondChecked;
    public final Function1 onSecondCheckedChange;
    public final boolean thirdChecked;
    public final boolean thirdEnabled;
    public final Function1 onThirdCheckedChange;
    public final boolean fourthChecked;
    public final boolean fourthEnabled;
    public final Function1 onFourthCheckedChange;
    public final boolean fifthChecked;
    public final Function1 onFifthCheckedChange;
    public final int changed;
    public final int defaults;

    public DebugSettingsPaneFunction(Modifier modifier, Function0 onBack, boolean firstChecked, Function1 onFirstCheckedChange, boolean secondChecked, Function1 onSecondCheckedChange, boolean thirdChecked, boolean thirdEnabled, Function1 onThirdCheckedChange, boolean fourthChecked, boolean fourthEnabled, Function1 onFourthCheckedChange, boolean fifthChecked, Function1 onFifthCheckedChange, int changed, int defaults) {
        this.modifier = modifier;
        this.onBack = onBack;
        this.firstChecked = firstChecked;
        this.onFirstCheckedChange = onFirstCheckedChange;
        this.secondChecked = secondChecked;
        this.onSecondCheckedChange = onSecondCheckedChange;
        this.thirdChecked = thirdChecked;
        this.thirdEnabled = thirdEnabled;
        this.onThirdCheckedChange = onThirdCheckedChange;
        this.fourthChecked = fourthChecked;
        this.fourthEnabled = fourthEnabled;
        this.onFourthCheckedChange = onFourthCheckedChange;
        this.fifthChecked = fifthChecked;
        this.onFifthCheckedChange = onFifthCheckedChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).getClass();
        // The stored changed mask gets its lowest bit set before updateChangedFlags processes it,
        // so 6 becomes 7, while defaults is passed exactly as stored.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedDefaults = this.defaults;
        // Argument order must match DebugSettingsContent's parameters, with composer, changed and
        // defaults last.
        DebugSettingsPaneKt.DebugSettingsContent(this.modifier, this.onBack, this.firstChecked, this.onFirstCheckedChange, this.secondChecked, this.onSecondCheckedChange, this.thirdChecked, this.thirdEnabled, this.onThirdCheckedChange, this.fourthChecked, this.fourthEnabled, this.onFourthCheckedChange, this.fifthChecked, this.onFifthCheckedChange, composer, updatedChanged, updatedDefaults);
        return Unit.INSTANCE;
    }
}
