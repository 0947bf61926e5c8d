/*
 * Composable body that puts the activity's error screen inside AppTheme. It builds an
 * ErrorScreenLambda for the same activity and passes it, with a fixed key and the composer, to
 * ComposableLambdaKt.b. The result goes to AppTheme as its content, with flags 6.
 */
package app.ui.error;

import androidx.compose.runtime.Composer;
import minified.androidx.compose.runtime.internal.ComposableLambdaKt;

import com.prinelio.core.platform.ui.theme.ThemeKt;
import com.prinelio.core.ui.error.ErrorActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorThemeLambda implements Function2 {
    public final ErrorActivity activity;

    public ErrorThemeLambda(ErrorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Same skip test as the screen lambda: the group is skipped only when flags & 3 equals 2
        // and the composer reports skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ThemeKt.AppTheme((Function2) ComposableLambdaKt.b(-850722314, new ErrorScreenLambda(this.activity), composer), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
