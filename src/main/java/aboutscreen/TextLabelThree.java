/*
 * Composable lambda that gives the label captured at construction to TextKt.b and fills every
 * other slot with null, zero or false.
 */
package aboutscreen;

import minified.androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLabelThree implements Function2 {
    public final String label;

    public TextLabelThree(String label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // A mask whose low two bits are 2, such as 10 (10 & 3 = 2), plus a skipping composer skips
        // the group; anything else redraws the label.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextKt.b(this.label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
