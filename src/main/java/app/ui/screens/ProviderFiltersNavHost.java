/*
 * Creates a navigation controller and hosts the provider filters navigation graph, starting at the
 * route for all filters. The graph builder callback is remembered against the controller instance,
 * so it is rebuilt only when a different controller comes back. A skip-eligible call with
 * unchanged input emits nothing.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import minified.androidx.navigation.compose.NavHostControllerKt;
import minified.androidx.navigation.compose.NavHostKt;

import app.navigation.NavHostGraphBuilder;

import com.prinelio.core.model.local.nav.NavHostRoute;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProviderFiltersNavHost implements Function2 {
    /**
     * The class is stateless, so a single shared instance is used.
     */
    public static final ProviderFiltersNavHost INSTANCE = new ProviderFiltersNavHost();

    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            NavHostController navController = NavHostControllerKt.b(new Navigator[0], composer);
            composer.startReplaceGroup(1032376129);
            // The builder captures navController, so a new controller instance forces a new
            // NavHostGraphBuilder instead of reusing one bound to the old controller.
            boolean controllerChanged = composer.changedInstance(navController);
            Object remembered = composer.rememberedValue();
            if (controllerChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new NavHostGraphBuilder(navController, 0);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceGroup();
            // The remembered builder is passed as the graph callback, with
            // NavHostRoute.ProviderFilters.All as the start destination. The other optional
            // parameters are left null.
            NavHostKt.b(navController, NavHostRoute.ProviderFilters.All.INSTANCE, null, null, null, null, null, null, null, (Function1) remembered, composer, 0, 2044);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
