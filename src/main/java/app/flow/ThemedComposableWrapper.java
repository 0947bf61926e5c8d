/*
 * Runs a composable lambda inside AppTheme when not skipped: the content is wrapped in a
 * ComposableContentWrapper, turned into a composable lambda through ComposableLambdaKt.b, and
 * passed to AppTheme as its content.
 */
package app.flow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import minified.androidx.compose.runtime.internal.ComposableLambdaKt;

import com.prinelio.core.platform.ui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedComposableWrapper implements Function2 {
    public final ComposableLambda $content;

    public ThemedComposableWrapper(ComposableLambda composableLambda) {
        this.$content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // This is the same low-two-bits test as in the inner wrapper, so a skipped call never
        // builds the themed lambda at all.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposableLambda composableLambda = this.$content;
            ThemeKt.AppTheme((Function2) ComposableLambdaKt.b(1612988942, new ComposableContentWrapper(composableLambda), composer), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
