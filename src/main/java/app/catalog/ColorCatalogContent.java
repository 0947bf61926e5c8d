/*
 * Composable content lambda that calls ColorCatalogScreen with a null first argument and zero
 * changed bits, unless the low changed bits equal 2 and Compose allows skipping; then it jumps to
 * its group end.
 */
package app.catalog;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.debug.design.ColorCatalogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColorCatalogContent implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int changed = ((Number)changedArg).intValue();
        if ((!((changed & 0x3) == 2) || !composer.getSkipping())) {
            ColorCatalogKt.ColorCatalogScreen(null, composer, 0, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
