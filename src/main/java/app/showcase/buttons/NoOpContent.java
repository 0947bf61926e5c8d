/*
 * Composable lambda that emits no UI. It has no fields, so the single INSTANCE can be reused
 * wherever an empty content slot is needed.
 */
package app.showcase.buttons;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoOpContent implements Function2 {

    public static final NoOpContent INSTANCE = new NoOpContent();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the skip check runs here, and both branches return Unit without emitting anything.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
