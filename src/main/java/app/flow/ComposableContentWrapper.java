/*
 * Adapts a composable lambda to a two-argument function that takes a Composer and an int flag
 * word, and runs the content with flags 0 unless the call can be skipped.
 */
package app.flow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentWrapper implements Function2 {
    public final ComposableLambda $content;

    public ComposableContentWrapper(ComposableLambda composableLambda) {
        this.$content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the flag's low two bits are exactly 2 and the composer reports skipping;
        // flag 6 gives 6 & 3 = 2 and may skip, while flag 7 gives 3 and always runs.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            this.$content.invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
