/*
 * Navigation destination content bound to one NavHostController. After TransitionChecks validates
 * its arguments, it composes DebugSettingsNavHost with that controller. The nested content
 * therefore uses the controller supplied at construction, not anything taken from the back stack
 * entry.
 */
package app.debug.ui;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import app.care.host.TransitionChecks;

import com.prinelio.core.ui.debug.DebugSettingsPaneKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** Compose lambda {@code (scope, backStackEntry, composer, changed) -> ...}: delegates to DebugSettingsPaneKt.DebugSettingsNavHost with a NavController capture. */
public final class DebugSettingsDestination implements Function4 {

    /** Captured NavController. */
    public final NavHostController navController;

    public DebugSettingsDestination(NavHostController navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scope, Object backStackEntry, Object composer, Object changed) {
        // The scope and back stack entry are cast and checked only; a wrong type throws
        // ClassCastException before any content is composed.
        TransitionChecks.checkComposableArgs(
                (Number) changed,
                (AnimatedContentScope) scope,
                "$this$slidingTransitionComposable",
                (NavBackStackEntry) backStackEntry);
        DebugSettingsPaneKt.DebugSettingsNavHost(null, this.navController, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
