package com.prinelio.core.ui.dashboard;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.compose.FlowExtKt;

import app.dashboard.DashboardCardActionHandler;
import app.dashboard.DashboardCardMapper;
import app.ui.handlers.CallbackRouter;

import com.google.android.gms.maps.model.LatLng;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

/**
 * Composable dashboard body that collects the view model's state and location flows and draws
 * DashboardContent.
 */
public final class DashboardScreenContent implements Function2 {
    public final DashboardViewModel $viewModel;

    public DashboardScreenContent(DashboardViewModel dashboardViewModel) {
        this.$viewModel = dashboardViewModel;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = ((Number) obj2).intValue();
        // Skips drawing when the low two flag bits equal 2 and the composer allows skipping.
        if ((changedFlags & 3) == 2 && composer.s()) {
            composer.x();
        } else {
            Context context = (Context) composer.y(AndroidCompositionLocals_androidKt.b);
            DashboardViewModel dashboardViewModel = this.$viewModel;
            // Each flow is collected as state, so a new emission recomposes this body with the
            // latest value.
            State dashboardStateHolder = FlowExtKt.b(dashboardViewModel.dashboardState, composer);
            State locationHolder = FlowExtKt.b(dashboardViewModel.locationFlow, composer);
            DashboardViewModel.DashboardState dashboardState = (DashboardViewModel.DashboardState) dashboardStateHolder.getValue();
            LatLng latLng = (LatLng) locationHolder.getValue();
            composer.L(-1228226499);
            boolean viewModelChanged = composer.k(dashboardViewModel);
            Object rememberedNavigate = composer.f();
            Object empty = Composer.Companion.a;
            // The navigate callback is remembered and rebuilt only when the view model instance
            // changes or nothing is cached yet.
            if (viewModelChanged || rememberedNavigate == empty) {
                // The second argument selects which callback the router performs
                rememberedNavigate = new CallbackRouter(dashboardViewModel, 17);
                composer.E(rememberedNavigate);
            }
            Function2 onNavigate = (Function2) rememberedNavigate;
            composer.D();
            composer.L(-1228219880);
            boolean viewModelChangedForAction = composer.k(dashboardViewModel);
            Object rememberedAction = composer.f();
            // Rebuilt only when the view model changes, so DashboardContent gets a stable callback
            // across recompositions.
            if (viewModelChangedForAction || rememberedAction == empty) {
                rememberedAction = new DashboardCardActionHandler(dashboardViewModel);
                composer.E(rememberedAction);
            }
            Function5 dashboardCardActionHandler = (Function5) rememberedAction;
            composer.D();
            composer.L(-1228208436);
            boolean viewModelChangedForMapper = composer.k(dashboardViewModel);
            Object rememberedMapper = composer.f();
            if (viewModelChangedForMapper || rememberedMapper == empty) {
                // The mapper is remembered and rebuilt only when the view model instance changes.
                rememberedMapper = new DashboardCardMapper(dashboardViewModel, 0);
                composer.E(rememberedMapper);
            }
            Function1 dashboardCardMapper = (Function1) rememberedMapper;
            composer.D();
            composer.L(-1228203348);
            // This callback depends on the Context rather than the view model, so it is rebuilt
            // when the Context changes.
            boolean contextChanged = composer.k(context);
            Object rememberedNotification = composer.f();
            if (contextChanged || rememberedNotification == empty) {
                rememberedNotification = new CallbackRouter(context, 18);
                composer.E(rememberedNotification);
            }
            Function2 onNotificationStateChange = (Function2) rememberedNotification;
            composer.D();
            DashboardFragmentKt.DashboardContent(dashboardState, latLng, onNavigate, dashboardCardActionHandler, dashboardCardMapper, onNotificationStateChange, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
