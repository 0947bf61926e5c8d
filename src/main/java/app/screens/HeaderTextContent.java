/*
 * Shared singleton composable content that shows a string from the app's resources, built with a
 * padded modifier and the theme's title style. Like the other content lambdas, it skips when the
 * changed flags' low two bits are 2 and the composer allows it.
 */
package app.screens;

import minified.androidx.compose.foundation.layout.PaddingKt;
import minified.androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import minified.androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import minified.androidx.compose.ui.res.StringResources_androidKt;

import com.prinelio.core.platform.ui.theme.ConnectTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeaderTextContent implements Function2 {
    public static final HeaderTextContent INSTANCE = new HeaderTextContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Modifier.Companion goes through WindowInsetsPadding_androidKt.b first and then
            // PaddingKt.f with the theme's contentPadding. The theme spacing is read from the
            // composer on every composition that is not skipped.
            Modifier modifier = PaddingKt.f(WindowInsetsPadding_androidKt.b(Modifier.Companion), ConnectTheme.spacing(composer).contentPadding);
            // TextKt.b receives three things: the string that StringResources_androidKt.a returns
            // for the resource id, the modifier above, and the theme's title typography.
            TextKt.b(StringResources_androidKt.a(2131821035, composer), modifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ConnectTheme.typography(composer).title, composer, 0, 0, 65532);
        }
        return Unit.INSTANCE;
    }
}
