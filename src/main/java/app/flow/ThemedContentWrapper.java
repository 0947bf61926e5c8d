/*
 * Same themed wrapping as ThemedComposableWrapper, but for a ComposableLambdaImpl: when not
 * skipped, the content goes through a ComposableLambdaWrapper and ComposableLambdaKt.b, and the
 * result becomes AppTheme's content.
 */
package app.flow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import minified.androidx.compose.runtime.internal.ComposableLambdaKt;

import com.prinelio.core.platform.ui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContentWrapper implements Function2 {
    public final ComposableLambdaImpl $content;

    public ThemedContentWrapper(ComposableLambdaImpl composableLambdaImpl) {
        this.$content = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Flag 6 gives 6 & 3 = 2 and skips if the composer is skipping; flag 7 gives 3, so
        // AppTheme is always built.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposableLambdaImpl composableLambdaImpl = this.$content;
            ThemeKt.AppTheme((Function2) ComposableLambdaKt.b(-1856133008, new ComposableLambdaWrapper(composableLambdaImpl), composer), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
