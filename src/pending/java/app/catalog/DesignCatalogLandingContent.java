/*
 * Composable content lambda that passes the result of NavHostControllerKt.b, called with an empty
 * Navigator array, straight to DesignCatalogLandingPane. It skips when the low changed bits equal
 * 2 and Compose allows it.
 */
package app.catalog;

import androidx.compose.runtime.Composer;
import androidx.navigation.Navigator;
import minified.androidx.navigation.compose.NavHostControllerKt;

import com.prinelio.core.ui.debug.design.DesignCatalogLandingPaneKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DesignCatalogLandingContent implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int changed = ((Number)changedArg).intValue();
        if ((!((changed & 0x3) == 2) || !composer.getSkipping())) {
            // The value from NavHostControllerKt.b is not held in a field; it is obtained inside
            // composition each time this body runs.
            DesignCatalogLandingPaneKt.DesignCatalogLandingPane(NavHostControllerKt.b(new Navigator[0], composer), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
