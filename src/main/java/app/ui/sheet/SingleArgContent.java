/*
 * Adapts a composable lambda that needs only the composer and a mask to a two-argument content
 * slot. It calls the lambda with mask 0 unless the low two bits of the incoming mask are 2 and the
 * composer allows skipping.
 */
package app.ui.sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SingleArgContent implements Function2 {
    public final ComposableLambdaImpl content;

    public SingleArgContent(ComposableLambdaImpl content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();

        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            this.content.invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
