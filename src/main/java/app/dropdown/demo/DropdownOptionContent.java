/*
 * Composable content for one dropdown menu option. It hands the option's label to TextKt.b with
 * the composer and fixed remaining arguments. The option is set at construction. The body is
 * skipped when the changed flags' low two bits are 2 and the composer can skip.
 */
package app.dropdown.demo;

import minified.androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.widget.dropdown.DropdownMenuOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DropdownOptionContent implements Function2 {
    public final DropdownMenuOption option;

    public DropdownOptionContent(DropdownMenuOption option) {
        this.option = option;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextKt.b(this.option.getLabel(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
