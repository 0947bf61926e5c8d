/*
 * Composable body for the dashboard screen: it reads a Context from the composition and wraps the
 * view model's dashboard-state and location flows in State objects through FlowExtKt.b. Their
 * current values then go to DashboardFragmentKt.DashboardContent together with four callbacks.
 * Each callback is built once and cached in its own replace group through rememberedValue and
 * updateRememberedValue. A callback is rebuilt only when the instance it captures changes: the
 * view model, or the Context for the notification callback.
 */
package com.prinelio.core.ui.dashboard;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import minified.androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import minified.androidx.lifecycle.compose.FlowExtKt;

import app.dashboard.DashboardCardActionHandler;
import app.dashboard.DashboardCardMapper;
import app.ui.handlers.CallbackRouter;

import com.google.android.gms.maps.model.LatLng;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

public final class DashboardScreenContent implements Function2 {
    public final DashboardViewModel $viewModel;

    public DashboardScreenContent(DashboardViewModel dashboardViewModel) {
        this.$viewModel = dashboardViewModel;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = ((Number) obj2).intValue();
        // When the low two bits of the changed mask equal 2, the parent reports no relevant
        // change; if the composer may also skip, the body is bypassed and the previous output is
        // kept.
        if ((changedFlags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            DashboardViewModel dashboardViewModel = this.$viewModel;
            State dashboardStateHolder = FlowExtKt.b(dashboardViewModel.getDashboardState(), composer);
            State locationHolder = FlowExtKt.b(dashboardViewModel.getLocationFlow(), composer);
            // The values are read during composition; the casts expect a DashboardState and a
            // LatLng, and any other type throws ClassCastException.
            DashboardViewModel.DashboardState dashboardState = (DashboardViewModel.DashboardState) dashboardStateHolder.getValue();
            LatLng latLng = (LatLng) locationHolder.getValue();
            // Each cached callback sits in its own group with a fixed key, which keeps its
            // remembered slot paired with the same callback across recompositions; every start
            // call needs its matching end call.
            composer.startReplaceGroup(-1228226499);
            boolean viewModelChanged = composer.changedInstance(dashboardViewModel);
            Object rememberedNavigate = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The router is rebuilt when the view model instance differs from the last composition
            // or when the slot is still empty on first composition.
            if (viewModelChanged || rememberedNavigate == empty) {
                // The second argument selects which callback the router performs
                rememberedNavigate = new CallbackRouter(dashboardViewModel, 17);
                composer.updateRememberedValue(rememberedNavigate);
            }
            Function2 onNavigate = (Function2) rememberedNavigate;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1228219880);
            boolean viewModelChangedForAction = composer.changedInstance(dashboardViewModel);
            Object rememberedAction = composer.rememberedValue();
            if (viewModelChangedForAction || rememberedAction == empty) {
                rememberedAction = new DashboardCardActionHandler(dashboardViewModel);
                composer.updateRememberedValue(rememberedAction);
            }
            Function5 dashboardCardActionHandler = (Function5) rememberedAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1228208436);
            boolean viewModelChangedForMapper = composer.changedInstance(dashboardViewModel);
            Object rememberedMapper = composer.rememberedValue();
            if (viewModelChangedForMapper || rememberedMapper == empty) {
                rememberedMapper = new DashboardCardMapper(dashboardViewModel, 0);
                composer.updateRememberedValue(rememberedMapper);
            }
            Function1 dashboardCardMapper = (Function1) rememberedMapper;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1228203348);
            // This slot is keyed on the Context rather than the view model, because this router
            // captures only the Context.
            boolean contextChanged = composer.changedInstance(context);
            Object rememberedNotification = composer.rememberedValue();
            if (contextChanged || rememberedNotification == empty) {
                rememberedNotification = new CallbackRouter(context, 18);
                composer.updateRememberedValue(rememberedNotification);
            }
            Function2 onNotificationStateChange = (Function2) rememberedNotification;
            composer.endReplaceGroup();
            // The final 0 passes an empty changed mask, so DashboardContent compares its own
            // parameters.
            DashboardFragmentKt.DashboardContent(dashboardState, latLng, onNavigate, dashboardCardActionHandler, dashboardCardMapper, onNotificationStateChange, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
