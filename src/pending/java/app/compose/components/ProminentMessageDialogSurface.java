/*
 * Content that passes a colour from the theme's colour scheme and the shared
 * ProminentMessageDialogLambda1 to SurfaceKt.a, without a modifier. It skips when Compose reports
 * no change.
 */
package app.compose.components;

import minified.androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;

import com.prinelio.core.platform.ui.theme.ConnectTheme;
import com.prinelio.core.ui.widget.dialog.ComposableSingletons$ProminentMessageDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProminentMessageDialogSurface implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skipped only for changed bits equal to 2 with a skipping composer. For example, changed
        // 0 re-reads the theme colour.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            SurfaceKt.a(null, null, minified.androidx.compose.material3.ColorScheme.r(ConnectTheme.getColors(composer).colorScheme), 0L, 0.0f, 0.0f, null, ComposableSingletons$ProminentMessageDialogKt.ProminentMessageDialogLambda1, composer, 12582912, 123);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
