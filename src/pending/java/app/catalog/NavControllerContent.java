/*
 * Content lambda that takes a Composer and an Integer of changed flags, and either skips its group
 * or shows two entries whose callbacks are DebugMenuNavigation objects with indexes 0 and 1, both
 * bound to the held navController. Each callback is remembered inside its own replace group and
 * then passed to ButtonKt.a with a label lambda from
 * ComposableSingletons$DesignCatalogLandingPaneKt. The first group and its call must come before
 * the second.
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

public final class NavControllerContent implements Function2 {
    /**
     * Captured once at construction and checked by instance on every recomposition, so passing a
     * new controller instance rebuilds both cached callbacks.
     */
    public final NavController navController;

    public NavControllerContent(NavController navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Worked example: changed 2 with a skipping composer runs only skipToGroupEnd, while
        // changed 0 or 1 always builds the content.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Each button's callback is cached under its own key. It is rebuilt when
            // composer.changedInstance(navController) is true or the slot holds the sentinel, so the callback
            // uses the current controller.
            composer.startReplaceGroup(52102025);
            boolean navChanged = composer.changedInstance(navController);
            Object remembered = composer.rememberedValue();
            // The sentinel is fetched once here and reused for the second group's check.
            Object empty = Composer.Companion.getEmpty();
            if (navChanged || remembered == empty) {
                remembered = new DebugMenuNavigation(navController, 0);
                composer.updateRememberedValue(remembered);
            }
            Function0 openTypography = (Function0) remembered;
            composer.endReplaceGroup();
            ButtonKt.a(openTypography, null, false, null, null, null, null, null, ComposableSingletons$DesignCatalogLandingPaneKt.LandingTypographyLambda, composer, 805306368, 510);
            // The second button repeats the pattern with DebugMenuNavigation index 1. Keep its key
            // distinct from the first.
            composer.startReplaceGroup(52108428);
            // The second group calls changedInstance again instead of reusing navChanged, so each
            // group's slot tracks the controller on its own.
            boolean navChangedAgain = composer.changedInstance(navController);
            Object rememberedShapes = composer.rememberedValue();
            if (navChangedAgain || rememberedShapes == empty) {
                rememberedShapes = new DebugMenuNavigation(navController, 1);
                composer.updateRememberedValue(rememberedShapes);
            }
            Function0 openShapes = (Function0) rememberedShapes;
            composer.endReplaceGroup();
            ButtonKt.a(openShapes, null, false, null, null, null, null, null, ComposableSingletons$DesignCatalogLandingPaneKt.LandingShapesLambda, composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
