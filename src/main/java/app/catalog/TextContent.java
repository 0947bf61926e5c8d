/*
 * Composable content lambda that reads a string resource and the theme's bodyLarge TextStyle. It
 * hands both to TextKt.b and leaves the remaining arguments null, zero or false.
 */
package app.catalog;

import minified.androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import minified.androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import com.prinelio.core.platform.ui.theme.ConnectTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContent implements Function2 {
    public static final TextContent INSTANCE = new TextContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int changed = ((Number)changedArg).intValue();
        // Skips only when the low two changed bits equal 2 and the composer permits skipping.
        // Otherwise the resource and the typography are looked up again on each recomposition, so
        // theme changes are picked up.
        if ((!((changed & 0x3) == 2) || !composer.getSkipping())) {
            String text = StringResources_androidKt.a(2131821449, composer);
            TextStyle bodyLarge = ConnectTheme.typography(composer).bodyLarge;
            TextKt.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyLarge, composer, 0, 0, 0xfffe);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
