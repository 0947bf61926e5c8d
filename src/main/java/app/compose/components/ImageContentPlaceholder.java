/*
 * Stateless singleton content that passes the fixed string "Image Content" to TextKt.b. It pairs
 * the text with a modifier padded by the theme's content spacing.
 */
package app.compose.components;

import minified.androidx.compose.foundation.layout.PaddingKt;
import minified.androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.prinelio.core.platform.ui.theme.ConnectTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageContentPlaceholder implements Function2 {
    public static final ImageContentPlaceholder instance = new ImageContentPlaceholder();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skipped only for changed bits equal to 2 with a skipping composer. Otherwise the spacing
        // is read from the theme again, so spacing changes show on recomposition.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            TextKt.b("Image Content", PaddingKt.f(Modifier.Companion, ConnectTheme.getSpacing(composer).contentPadding), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131068);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
