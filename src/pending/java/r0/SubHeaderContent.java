/*
 * Composable body that draws a section header with the fixed text SubHeader, or skips to the group
 * end when Compose reports unchanged input and skipping is allowed.
 */
package r0;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.places.search.panel.PlaceSearchResultsPanelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubHeaderContent implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            PlaceSearchResultsPanelKt.SectionHeader(48, composer, null, "SubHeader");
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
