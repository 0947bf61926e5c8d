/*
 * Composable lambda showing one elevation sample row built from the theme's medium elevation and a
 * fixed label, unless the skip condition holds.
 */
package app.catalog;

import androidx.compose.runtime.Composer;

import com.prinelio.core.platform.ui.theme.ConnectTheme;
import com.prinelio.core.ui.debug.design.ElevationCatalogPaneKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ElevationSampleContent implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The label is a literal and is not derived from the medium value, so changing the
            // theme's elevation leaves the text unchanged.
            ElevationCatalogPaneKt.ElevationSampleRow(ConnectTheme.getElevations(composer).medium, "elevation_m = 16 dp", composer, 48);
        }
        return Unit.INSTANCE;
    }
}
