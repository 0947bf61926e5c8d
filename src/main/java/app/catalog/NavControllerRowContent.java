package app.catalog;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;

import app.catalog.callbacks.DebugMenuNavigation;

import com.prinelio.core.ui.debug.design.ComposableSingletons$DesignCatalogLandingPaneKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NavControllerRowContent implements Function2 {
    public final NavController navController;

    public NavControllerRowContent(NavController navController) {
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.s()) {
            composer.x();
        } else {
            // The callback is rebuilt when composer.k(navController) is true or the slot holds the
            // sentinel. Index 2 is paired with the spacing button.
            composer.L(52118092);
            boolean navChanged = composer.k(navController);
            Object remembered = composer.f();
            if (navChanged || remembered == Composer.Companion.a) {
                remembered = new DebugMenuNavigation(navController, 2);
                composer.E(remembered);
            }
            Function0 openSpacing = (Function0) remembered;
            composer.D();
            ButtonKt.a(openSpacing, null, false, null, null, null, null, null, ComposableSingletons$DesignCatalogLandingPaneKt.LandingSpacingLambda, composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
