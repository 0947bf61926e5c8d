/*
 * Restart body for StartupActivity.DisclosureSection. It captures the activity, a modifier, two
 * ints, one PermissionDisclosureText and the original changed flags, and replays the same call
 * with the composer it receives. Arguments are passed in a different order than they are stored,
 * with the modifier after the text.
 */
package startup.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.model.local.permission.PermissionDisclosureText;
import com.prinelio.core.ui.startup.StartupActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StartupDisclosureLambda implements Function2 {
    public final StartupActivity activity;
    public final Modifier modifier;
    public final int firstValue;
    public final int secondValue;
    public final PermissionDisclosureText disclosureText;
    /**
     * Original changed flags; invoke ORs in 1 and sends the result through updateChangedFlags.
     */
    public final int changed;

    public StartupDisclosureLambda(StartupActivity startupActivity, Modifier modifier, int i, int i2, PermissionDisclosureText permissionDisclosureText, int i3) {
        this.activity = startupActivity;
        this.modifier = modifier;
        this.firstValue = i;
        this.secondValue = i2;
        this.disclosureText = permissionDisclosureText;
        this.changed = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int i = StartupActivity.DEFAULT_STATE;
        // The trailing 0 marks no parameter as defaulted, so the modifier and all other values
        // come from the captured fields.
        this.activity.DisclosureSection(this.firstValue, this.secondValue, this.disclosureText, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
        return Unit.INSTANCE;
    }
}
