/*
 * Composable content that gets a label by calling contentFunction with the stored argument, the
 * composer and 0, then passes the result to TextKt.b. A null label becomes an empty string, so
 * TextKt.b never receives null. The function and its argument are both fixed at construction. The
 * body is skipped when the changed flags' low two bits are 2 and the composer is skipping.
 */
package app.dropdown.demo;

import minified.androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LabelTextContent implements Function2 {
    public final Function3 contentFunction;
    public final Object argument;

    public LabelTextContent(Function3 contentFunction, Object argument) {
        this.contentFunction = contentFunction;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String str = (String) this.contentFunction.invoke(this.argument, composer, 0);
            TextKt.b(str == null ? "" : str, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
