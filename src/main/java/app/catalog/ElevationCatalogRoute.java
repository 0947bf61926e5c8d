/*
 * Navigation destination body for the elevation catalog. It casts the animated scope and
 * back-stack entry and hands them to TransitionChecks.checkComposableArgs. It then calls
 * ElevationCatalogPane with only the composer and zero changed bits, since that pane takes no
 * other argument. There is no skip branch.
 */
package app.catalog;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import app.care.host.TransitionChecks;

import com.prinelio.core.ui.debug.design.ElevationCatalogPaneKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ElevationCatalogRoute implements Function4 {
    public static final ElevationCatalogRoute INSTANCE = new ElevationCatalogRoute();

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope slidingTransitionComposable = (AnimatedContentScope)scopeArg;
        TransitionChecks.checkComposableArgs((Number)changedArg, slidingTransitionComposable, "$this$slidingTransitionComposable", (NavBackStackEntry)entryArg);
        ElevationCatalogPaneKt.ElevationCatalogPane((Composer)composerArg, 0);
        return Unit.INSTANCE;
    }
}
