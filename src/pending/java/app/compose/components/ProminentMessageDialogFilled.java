/*
 * Content that passes SizeKt.a, a colour picked from the theme's colour scheme, and the shared
 * ProminentMessageDialogLambda2 to SurfaceKt.a. This happens unless Compose skips the group.
 */
package app.compose.components;

import minified.androidx.compose.foundation.layout.SizeKt;
import minified.androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;

import com.prinelio.core.platform.ui.theme.ConnectTheme;
import com.prinelio.core.ui.widget.dialog.ComposableSingletons$ProminentMessageDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProminentMessageDialogFilled implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The colour is read from the theme through the composer each run, so a theme change
            // reaches the surface on recomposition. The remaining arguments stay at their
            // defaults.
            SurfaceKt.a(SizeKt.a, null, minified.androidx.compose.material3.ColorScheme.r(ConnectTheme.getColors(composer).colorScheme), 0L, 0.0f, 0.0f, null, ComposableSingletons$ProminentMessageDialogKt.ProminentMessageDialogLambda2, composer, 12582918, 122);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
