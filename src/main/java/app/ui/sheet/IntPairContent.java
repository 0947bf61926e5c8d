/*
 * Binds two fixed ints to a composable lambda that takes them plus the composer and a mask, so the
 * lambda fits a two-argument content slot.
 */
package app.ui.sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntPairContent implements Function2 {
    public final ComposableLambdaImpl content;
    public final int firstArg;
    public final int secondArg;

    public IntPairContent(ComposableLambdaImpl content, int firstArg, int secondArg) {
        this.content = content;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();

        // If the low two bits are 2 (for example changedArg 2 or 6) and getSkipping is true, the
        // group is left as it was. Any other value re-runs the lambda with mask 0.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            this.content.invoke((Object) this.firstArg, (Object) this.secondArg, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
