/*
 * Composes the change-network content with a ChangeDataViewModel requested for the ChangeData Root
 * back-stack entry, the same owner that ChangeVersionRouteContent uses, so both destinations ask
 * for the model from one entry. The lookup is remembered per shown entry, and the Hilt factory and
 * extras come from that parent entry.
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
import com.prinelio.core.ui.debug.data.ChangeNetworkPaneKt;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import app.care.host.TransitionChecks;

public final class ChangeDataRouteContent2 implements Function4 {
    public final NavController navController;

    public ChangeDataRouteContent2(NavController navController) {
        this.navController = navController;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        invoke((AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(final AnimatedContentScope animatedContentScope, final NavBackStackEntry navBackStackEntry, Composer composer, int changed) {
        // TransitionChecks receives changed, the scope under its receiver name and the shown entry
        // before any group opens.
        TransitionChecks.checkComposableArgs(changed, animatedContentScope, "$this$slidingTransitionComposable", navBackStackEntry);

        NavHostRoute.Debug.ChangeData.Root navHostRoute = NavHostRoute.Debug.ChangeData.Root.INSTANCE;

        composer.startReplaceGroup(299201698);
        composer.startReplaceGroup(912751849);

        // Computing invalid before reading navController changes nothing, since navController is
        // final and is not compared.
        boolean invalid = composer.changed(navBackStackEntry);

        final NavController navController = this.navController;

        Object cached = composer.rememberedValue();
        if (invalid || cached == Composer.Companion.getEmpty()) {
            // Runs only on first composition or when the shown entry changes, so a later
            // back-stack change under the same entry keeps the old parent.
            cached = navController.getBackStackEntry(navHostRoute);
            composer.updateRememberedValue(cached);
        }

        NavBackStackEntry parentEntry = (NavBackStackEntry) cached;
        composer.endReplaceGroup();

        // Two replaceable groups nest inside the still-open outer group and close, inner first,
        // before it does.
        composer.startReplaceableGroup(1890788296);

        HiltViewModelFactory factory = HiltViewModelKt.a(parentEntry, composer);

        composer.startReplaceableGroup(1729797275);
        // Without a parent entry, the empty extras are used.
        CreationExtras extras = parentEntry != null ? parentEntry.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;

        ViewModel viewModel = ViewModelKt.b(ChangeDataViewModel.class, parentEntry, factory, extras, composer);

        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceGroup();

        ChangeNetworkPaneKt.ChangeNetworkContent((ChangeDataViewModel) viewModel, composer, 0);
    }
}
