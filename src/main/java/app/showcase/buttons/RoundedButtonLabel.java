/*
 * Writes the fixed text "Rounded Button" through TextKt.b, passing null, zero or false for every
 * other argument. Nothing is captured, so one shared instance serves every caller.
 */
package app.showcase.buttons;

import minified.androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RoundedButtonLabel implements Function2 {
    /**
     * A single shared instance is enough, since the class has no fields and any two copies would
     * behave the same.
     */
    public static final RoundedButtonLabel INSTANCE = new RoundedButtonLabel();

    @Override
    public final Object invoke(Object $composer, Object changed) {
        Composer composer = (Composer) $composer;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            TextKt.b("Rounded Button", null, 0, 0, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
