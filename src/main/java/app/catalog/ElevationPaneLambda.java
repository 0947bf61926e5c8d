/*
 * Singleton composable lambda that emits no content: it either calls composer.skipToGroupEnd() or
 * returns Unit.INSTANCE without composing anything.
 */
package app.catalog;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ElevationPaneLambda implements Function2 {
    /**
     * The class has no fields, so this one instance can be reused wherever it is needed.
     */
    public static final ElevationPaneLambda instance = new ElevationPaneLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
