/*
 * Navigation destination body for the color catalog. It casts the animated scope and back-stack
 * entry, passes them with the changed bits and the receiver name to
 * TransitionChecks.checkComposableArgs, then composes ColorCatalogScreen. With no skip branch, the
 * screen is called on every invocation.
 */
package app.catalog;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import app.care.host.TransitionChecks;

import com.prinelio.core.ui.debug.design.ColorCatalogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ColorCatalogRoute implements Function4 {
    public static final ColorCatalogRoute INSTANCE = new ColorCatalogRoute();

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope slidingTransitionComposable = (AnimatedContentScope)scopeArg;
        TransitionChecks.checkComposableArgs((Number)changedArg, slidingTransitionComposable, "$this$slidingTransitionComposable", (NavBackStackEntry)entryArg);
        ColorCatalogKt.ColorCatalogScreen(null, (Composer)composerArg, 0, 1);
        return Unit.INSTANCE;
    }
}
