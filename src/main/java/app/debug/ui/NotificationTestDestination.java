/*
 * Navigation destination content that checks its arguments through TransitionChecks. It then
 * composes NotificationTestScreen with a null first argument and the current composer. One shared
 * instance suffices, since no state is captured.
 */
package app.debug.ui;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import app.care.host.TransitionChecks;

import com.prinelio.core.ui.debug.notification.NotificationTestPaneKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** Compose lambda: $this$slidingTransitionComposable, backStackEntry, composer -> NotificationTestScreen. */
public final class NotificationTestDestination implements Function4 {
    public static final NotificationTestDestination instance = new NotificationTestDestination();

    @Override
    public final Object invoke(Object scope, Object backStackEntry, Object composer, Object changed) {
        // The casts run before the check, so a wrong scope or entry type throws
        // ClassCastException. Neither value reaches the screen.
        TransitionChecks.checkComposableArgs(
                (Number) changed,
                (AnimatedContentScope) scope,
                "$this$slidingTransitionComposable",
                (NavBackStackEntry) backStackEntry);
        NotificationTestPaneKt.NotificationTestScreen(null, (Composer) composer, 0, 1);
        return Unit.INSTANCE;
    }
}
