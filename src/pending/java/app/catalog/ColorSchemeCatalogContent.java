/*
 * Composable content lambda that emits one ColorCatalogKt.ColorSwatch. It feeds the swatch a color
 * derived from the theme's color scheme, an int argument and a click callback remembered in the
 * composer's slot table.
 */
package app.catalog;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;

import app.catalog.callbacks.ClickHandler;

import com.prinelio.core.platform.ui.theme.ConnectTheme;
import com.prinelio.core.ui.debug.design.ColorCatalogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ColorSchemeCatalogContent implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int changed = ((Number)changedArg).intValue();
        if ((!((changed & 0x3) == 2) || !composer.getSkipping())) {
            ColorScheme colors = ConnectTheme.colors(composer).colorScheme;
            // The ClickHandler is created on first composition and stored in this replace group's
            // slot. Later recompositions then pass ColorSwatch the same callback instance rather
            // than a new object each time.
            composer.startReplaceGroup(-1109125296);
            Object onClick = composer.rememberedValue();
            if (onClick == Composer.Companion.getEmpty()) {
                onClick = new ClickHandler(1);
                composer.updateRememberedValue(onClick);
            }
            composer.endReplaceGroup();
            ColorCatalogKt.ColorSwatch(minified.androidx.compose.material3.ColorScheme.a(colors), 2131820697, null, (Function0)onClick, composer, 3072);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
