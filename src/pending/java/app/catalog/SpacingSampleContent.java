/*
 * Composable lambda rendering one SpacingSample with the theme's padding spacing and the label
 * "Padding Sample", or skipping the group when the skip condition holds.
 */
package app.catalog;

import androidx.compose.runtime.Composer;

import com.prinelio.core.platform.ui.theme.ConnectTheme;
import com.prinelio.core.ui.debug.design.SpacingCatalogPaneKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacingSampleContent implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // ConnectTheme.getSpacing(composer) is read on every composition that is not skipped.
            SpacingCatalogPaneKt.SpacingSample(ConnectTheme.getSpacing(composer).padding, "Padding Sample", null, composer, 48);
        }
        return Unit.INSTANCE;
    }
}
