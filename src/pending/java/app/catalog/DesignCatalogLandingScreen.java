/*
 * Navigation destination content: casts its four arguments, hands the changed flags, scope and
 * back stack entry to TransitionChecks.checkComposableArgs, then renders DesignCatalogLandingPane
 * with the NavController given at construction.
 */
package app.catalog;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import app.care.host.TransitionChecks;

import com.prinelio.core.ui.debug.design.DesignCatalogLandingPaneKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class DesignCatalogLandingScreen implements Function4 {
    public final NavController navController;

    public DesignCatalogLandingScreen(NavController navController) {
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        // Unlike the two-argument catalog lambdas there is no skip branch here, so
        // DesignCatalogLandingPane is called on every invocation that gets past this check.
        TransitionChecks.checkComposableArgs((Number) changedArg, animatedContentScope, "$this$slidingTransitionComposable", navBackStackEntry);
        DesignCatalogLandingPaneKt.DesignCatalogLandingPane(this.navController, composer, 0);
        return Unit.INSTANCE;
    }
}
