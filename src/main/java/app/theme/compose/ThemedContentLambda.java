/*
 * Wraps a captured composable content lambda in one of two app themes when Compose calls it with a
 * Composer and a changed-flags integer. The constructor stores the content and a selector index.
 * invoke branches on that index, passes the content and composer to the chosen theme function, and
 * always returns Unit.
 */
package app.theme.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.prinelio.core.platform.ui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda implements Function2 {
    public final int index;
    public final ComposableLambdaImpl content;

    public ThemedContentLambda(ComposableLambdaImpl content, int changed, int index) {
        this.index = index;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The index selects which theme wraps the content.
        switch (this.index) {
            // Index 0 picks AppTheme. Every other value, negative ones included, falls through to
            // AlternateAppTheme.
            case 0:
                int changedBits = RecomposeScopeImplKt.updateChangedFlags(7);
                ThemeKt.AppTheme((Function2) content, composer, changedBits);
                return Unit.INSTANCE;
            default:
                int changedBits2 = RecomposeScopeImplKt.updateChangedFlags(7);
                ThemeKt.AlternateAppTheme((Function2) content, composer, changedBits2);
                return Unit.INSTANCE;
        }
    }
}
