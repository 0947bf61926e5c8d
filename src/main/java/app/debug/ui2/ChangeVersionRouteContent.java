/*
 * Renders the change-version pane with a ChangeDataViewModel obtained for the back-stack entry of
 * the ChangeData Root route, not for the entry being shown. The parent entry is looked up and
 * remembered per shown entry. A Hilt factory and creation extras built from that entry are then
 * passed to ViewModelKt.b.
 */
package app.debug.ui2;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import minified.androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import minified.androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.prinelio.core.model.local.nav.NavHostRoute;
import com.prinelio.core.ui.debug.data.ChangeDataViewModel;
import com.prinelio.core.ui.debug.data.ChangeVersionPaneKt;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import app.care.host.TransitionChecks;

public final class ChangeVersionRouteContent implements Function4 {
    public final NavController navController;

    public ChangeVersionRouteContent(NavController navController) {
        this.navController = navController;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        invoke((AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(final AnimatedContentScope animatedContentScope, final NavBackStackEntry navBackStackEntry, Composer composer, int changed) {
        // Passes changed, the scope under its receiver name and the shown entry to
        // TransitionChecks before any group is opened.
        TransitionChecks.checkComposableArgs(changed, animatedContentScope, "$this$slidingTransitionComposable", navBackStackEntry);

        NavHostRoute.Debug.ChangeData.Root navHostRoute = NavHostRoute.Debug.ChangeData.Root.INSTANCE;

        composer.startReplaceGroup(299201698);
        // Two groups open here: the inner one closes after the lookup, and the outer one closes
        // only after both replaceable groups end, so the start and end calls must stay paired in
        // this order.
        composer.startReplaceGroup(912751849);
        final NavController navController = this.navController;

        boolean invalid = composer.changed(navBackStackEntry);

        Object cached = composer.rememberedValue();
        // Only a new shown entry triggers a fresh getBackStackEntry lookup; a different
        // navController alone does not, since it is not compared.
        if (invalid || cached == Composer.Companion.getEmpty()) {
            cached = navController.getBackStackEntry(navHostRoute);
            composer.updateRememberedValue(cached);
        }

        NavBackStackEntry parentEntry = (NavBackStackEntry) cached;
        composer.endReplaceGroup();

        composer.startReplaceableGroup(1890788296);

        HiltViewModelFactory factory = HiltViewModelKt.a(parentEntry, composer);

        composer.startReplaceableGroup(1729797275);
        // A null parent entry falls back to CreationExtras.Empty.
        CreationExtras extras = parentEntry != null ? parentEntry.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;

        ViewModel viewModel = ViewModelKt.b(ChangeDataViewModel.class, parentEntry, factory, extras, composer);

        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceGroup();

        // The cast matches the ChangeDataViewModel.class that was requested.
        ChangeVersionPaneKt.ChangeVersionPane((ChangeDataViewModel) viewModel, composer, 0);
    }
}
