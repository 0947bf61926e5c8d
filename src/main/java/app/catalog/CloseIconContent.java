/*
 * Composable content lambda that gathers an ImageVector from CloseKt, a content description from a
 * string resource and a color derived from the theme's color scheme, and hands all three to
 * IconKt.b. It holds no state, so the single shared INSTANCE serves every caller.
 */
package app.catalog;

import minified.androidx.compose.material.icons.rounded.CloseKt;
import androidx.compose.material3.ColorScheme;
import minified.androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import minified.androidx.compose.ui.res.StringResources_androidKt;

import com.prinelio.core.platform.ui.theme.ConnectTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseIconContent implements Function2 {
    public static final CloseIconContent INSTANCE = new CloseIconContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int changed = ((Number)changedArg).intValue();
        // The body is skipped only when the low two changed bits equal 2 and the composer allows
        // skipping. For changed = 0, 0 & 3 = 0, so the lookups and the IconKt.b call always run.
        if ((!((changed & 0x3) == 2) || !composer.getSkipping())) {
            ImageVector close = CloseKt.a();
            ColorScheme colorScheme = ConnectTheme.colors(composer).colorScheme;
            String contentDescription = StringResources_androidKt.a(2131820734, composer);
            IconKt.b(close, contentDescription, null, minified.androidx.compose.material3.ColorScheme.a(colorScheme), composer, 0, 0x4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
