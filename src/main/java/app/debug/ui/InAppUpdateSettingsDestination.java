/*
 * Navigation destination content that checks its arguments through TransitionChecks. It then
 * composes InAppUpdateSettingsScreen with a null first argument and the current composer. A single
 * shared instance is kept, since nothing is captured.
 */
package app.debug.ui;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import app.care.host.TransitionChecks;

import com.prinelio.core.ui.debug.inappupdate.InAppUpdateSettingsPaneKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** Compose lambda: $this$slidingTransitionComposable, backStackEntry, composer -> InAppUpdateSettingsScreen. */
public final class InAppUpdateSettingsDestination implements Function4 {
    public static final InAppUpdateSettingsDestination instance = new InAppUpdateSettingsDestination();

    @Override
    public final Object invoke(Object scope, Object backStackEntry, Object composer, Object changed) {
        // Scope and back stack entry are cast before the check, so a wrong type throws
        // ClassCastException. Neither is used after the check.
        TransitionChecks.checkComposableArgs(
                (Number) changed,
                (AnimatedContentScope) scope,
                "$this$slidingTransitionComposable",
                (NavBackStackEntry) backStackEntry);
        InAppUpdateSettingsPaneKt.InAppUpdateSettingsScreen(null, (Composer) composer, 0, 1);
        return Unit.INSTANCE;
    }
}
