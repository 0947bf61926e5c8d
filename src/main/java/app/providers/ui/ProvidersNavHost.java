/*
 * Composable body for the providers tab navigation. It obtains a NavHostController from
 * NavHostControllerKt.b and registers a nav graph built from the colors, fragment and visible
 * state. It then passes ProvidersSearchEffect and ProvidersTabEffect to EffectsKt.d with the
 * fragment's refreshing flag and selected provider id, and finally builds the NavHost starting at
 * the Landing route. Every callback or effect object is remembered in its own replace group and
 * recreated only when the values it captures change, so recompositions reuse the same instances.
 */
package app.providers.ui;

import androidx.compose.runtime.Composer;
import minified.androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import minified.androidx.navigation.compose.NavHostControllerKt;
import minified.androidx.navigation.compose.NavHostKt;

import com.prinelio.core.model.local.nav.NavHostRoute;
import com.prinelio.core.platform.ui.theme.ConnectColors;
import com.prinelio.core.ui.providers.ProvidersTabFragment;
import com.prinelio.core.util.navigation.NavGraphKt;

import app.ui.dispatch.BuildingFloorSelectorCallback;
import webview.permissions.NavHostRouteBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProvidersNavHost implements Function2 {
    public final ConnectColors colors;
    public final ProvidersTabFragment fragment;
    public final boolean isEnabled;
    public final MutableState visibleState;

    public ProvidersNavHost(ConnectColors connectColors, ProvidersTabFragment providersTabFragment, boolean enabled, MutableState mutableState) {
        this.colors = connectColors;
        this.fragment = providersTabFragment;
        this.isEnabled = enabled;
        this.visibleState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            NavHostController navController = NavHostControllerKt.b(new Navigator[0], composer);
            composer.startReplaceGroup(342293980);
            boolean colorsChanged = composer.changed(this.colors);
            ProvidersTabFragment providersTabFragment = this.fragment;
            // The non-short-circuit | runs both checks every time, so both values are compared
            // even when colors already differ; colors is compared by equality and the fragment by
            // identity.
            boolean changed = colorsChanged | composer.changedInstance(providersTabFragment);
            Object graphBuilder = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed || graphBuilder == empty) {
                graphBuilder = new BuildingFloorSelectorCallback(this.colors, this.fragment, this.visibleState, 17);
                composer.updateRememberedValue(graphBuilder);
            }
            composer.endReplaceGroup();
            NavGraphKt.NavGraph(navController, (Function1) graphBuilder, composer, 0);
            // The refreshing flag is read during composition and cast to Boolean, so the
            // fragment's value must be a Boolean or null.
            Boolean providerRefreshingFlag = (Boolean) this.fragment.isRefreshing().getValue();
            composer.startReplaceGroup(342312775);
            // The effect holds both the fragment and the controller, so it is recreated when
            // either one changes instance.
            boolean changed2 = composer.changedInstance(providersTabFragment) | composer.changedInstance(navController);
            Object refreshEffect = composer.rememberedValue();
            if (changed2 || refreshEffect == empty) {
                refreshEffect = new ProvidersSearchEffect(this.fragment, navController, null);
                composer.updateRememberedValue(refreshEffect);
            }
            composer.endReplaceGroup();
            EffectsKt.d(composer, providerRefreshingFlag, (Function2) refreshEffect);
            // The selected id is cast to Integer and passed to EffectsKt.d alongside its effect
            // object, in the same way as the refreshing flag above.
            Integer physicianId = (Integer) this.fragment.getSelectedProviderId().getValue();
            composer.startReplaceGroup(342325086);
            boolean changed3 = composer.changedInstance(providersTabFragment) | composer.changedInstance(navController);
            Object selectionEffect = composer.rememberedValue();
            if (changed3 || selectionEffect == empty) {
                selectionEffect = new ProvidersTabEffect(this.fragment, navController, null);
                composer.updateRememberedValue(selectionEffect);
            }
            composer.endReplaceGroup();
            EffectsKt.d(composer, physicianId, (Function2) selectionEffect);
            NavHostRoute.Providers.Landing landing = NavHostRoute.Providers.Landing.INSTANCE;
            composer.startReplaceGroup(342349037);
            boolean enabled = this.isEnabled;
            // The enabled flag is compared by value, so toggling it rebuilds the route builder
            // even when the controller is the same.
            boolean changed4 = composer.changed(enabled) | composer.changedInstance(navController);
            Object routeBuilder = composer.rememberedValue();
            if (changed4 || routeBuilder == empty) {
                routeBuilder = new NavHostRouteBuilder(2, navController, enabled);
                composer.updateRememberedValue(routeBuilder);
            }
            composer.endReplaceGroup();
            // The same controller that serves the graph and both effects drives this NavHost, with
            // Landing as the start route.
            NavHostKt.b(navController, landing, null, null, null, null, null, null, null, (Function1) routeBuilder, composer, 0, 2044);
        }
        return Unit.INSTANCE;
    }
}
