/*
 * Draws the dropdown arrow icon from ConnectDropdownDefaults, enabled or not per the captured
 * flag, unless the composer can skip this call.
 */
package app.debug.ui2;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.widget.dropdown.ConnectDropdownDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class DropdownEnabledHeader implements Function2 {
    /**
     * Fixed at construction, so changing the icon's enabled state needs a new instance.
     */
    public final boolean enabled;

    public DropdownEnabledHeader(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ConnectDropdownDefaults.INSTANCE.ArrowDropDownIcon(null, this.enabled, composer, 384, 1);
        }
    }
}
