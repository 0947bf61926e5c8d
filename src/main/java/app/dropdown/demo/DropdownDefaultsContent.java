/*
 * Composable content that shows the dropdown arrow icon from ConnectDropdownDefaults, passing
 * along the enabled flag captured at construction. It skips recomposition when the changed flags'
 * low two bits equal 2 and the composer permits skipping.
 */
package app.dropdown.demo;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.widget.dropdown.ConnectDropdownDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DropdownDefaultsContent implements Function2 {
    public final boolean enabled;

    public DropdownDefaultsContent(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ConnectDropdownDefaults.INSTANCE.ArrowDropDownIcon(null, this.enabled, composer, 384, 1);
        }
        return Unit.INSTANCE;
    }
}
