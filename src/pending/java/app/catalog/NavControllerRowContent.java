/*
 * Content lambda that shows one entry whose callback is DebugMenuNavigation index 2, bound to the
 * held navController. The callback is remembered in a replace group and rebuilt when the
 * controller instance changes or the slot is empty. It is then passed to ButtonKt.a with the
 * spacing label lambda.
 */
package app.catalog;

import minified.androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;

import app.catalog.callbacks.DebugMenuNavigation;

import com.prinelio.core.ui.debug.design.ComposableSingletons$DesignCatalogLandingPaneKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NavControllerRowContent implements Function2 {
    /**
     * Compared by instance on each recomposition, so a new controller instance replaces the cached
     * callback.
     */
    public final NavController navController;

    public NavControllerRowContent(NavController navController) {
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // For changed values whose low two bits equal 2, such as 2 or 6, a skipping composer emits
        // nothing.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The callback is rebuilt when composer.changedInstance(navController) is true or the slot holds the
            // sentinel. Index 2 is paired with the spacing button.
            composer.startReplaceGroup(52118092);
            boolean navChanged = composer.changedInstance(navController);
            Object remembered = composer.rememberedValue();
            if (navChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new DebugMenuNavigation(navController, 2);
                composer.updateRememberedValue(remembered);
            }
            Function0 openSpacing = (Function0) remembered;
            composer.endReplaceGroup();
            // Apart from the callback and the spacing label lambda, the arguments match the two
            // calls in NavControllerContent.
            ButtonKt.a(openSpacing, null, false, null, null, null, null, null, ComposableSingletons$DesignCatalogLandingPaneKt.LandingSpacingLambda, composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
