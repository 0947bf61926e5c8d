/*
 * Content slot that emits nothing, for callers that need a Function2 composable body but want no
 * content in it.
 */
package app.ui.search;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoOpContent implements Function2 {
    /**
     * One shared instance is enough because the class holds no state of its own.
     */
    public static final NoOpContent INSTANCE = new NoOpContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        // Draws nothing; only honours the skip request.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
