/*
 * Function2 over a Composer and a boxed int that replays one fixed set of captured arguments each
 * time it is invoked. It holds the map properties, marker and camera state, an action, a modifier,
 * UI settings, padding, a route definition and three listeners, along with the changed and
 * defaults ints. invoke unboxes the int and forwards everything to one of two static functions in
 * GZMIndoorMapKt, chosen by kind.
 */
package com.prinelio.map.ui.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.prinelio.map.GZMMapProperties;
import com.prinelio.map.GZMRouteDefinition;
import com.prinelio.map.GZMUiSettings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IndoorMapContent implements Function2 {
    public final int kind;
    public final GZMMapProperties properties;
    public final GZMMapMarkerState markerState;
    public final GZMCameraPositionState cameraPositionState;
    public final Function0 action;
    public final Modifier modifier;
    public final GZMUiSettings uiSettings;
    public final PaddingValues contentPadding;
    public final GZMRouteDefinition routeDefinition;
    public final Function1 firstListener;
    public final Function1 secondListener;
    public final Function1 thirdListener;
    /**
     * Captured at creation and passed unchanged on every invoke; only the Composer and the int
     * argument vary between calls.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public IndoorMapContent(GZMMapProperties properties, GZMMapMarkerState markerState, GZMCameraPositionState cameraPositionState, Function0 action, Modifier modifier, GZMUiSettings uiSettings, PaddingValues contentPadding, GZMRouteDefinition routeDefinition, Function1 firstListener, Function1 secondListener, Function1 thirdListener, int changed, int changed1, int defaults, int kind) {
        this.kind = kind;
        this.properties = properties;
        this.markerState = markerState;
        this.cameraPositionState = cameraPositionState;
        this.action = action;
        this.modifier = modifier;
        this.uiSettings = uiSettings;
        this.contentPadding = contentPadding;
        this.routeDefinition = routeDefinition;
        this.firstListener = firstListener;
        this.secondListener = secondListener;
        this.thirdListener = thirdListener;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        int kind = this.kind;
        Composer composer = (Composer) composerObject;
        // Unboxing throws NullPointerException on a null second argument and ClassCastException if
        // it is not an Integer.
        int intValue = (Integer) flagsObject;
        int changed1 = this.changed1;
        int defaults = this.defaults;
        // Only kind 0 is tested; every other value takes the second call, and both calls receive
        // the same arguments in the same order.
        switch (kind) {
            case 0:
                return GZMIndoorMapKt.f(this.properties, this.markerState, this.cameraPositionState, this.action, this.modifier, this.uiSettings, this.contentPadding, this.routeDefinition, this.firstListener, this.secondListener, this.thirdListener, this.changed, changed1, defaults, composer, intValue);
            default:
                return GZMIndoorMapKt.c(this.properties, this.markerState, this.cameraPositionState, this.action, this.modifier, this.uiSettings, this.contentPadding, this.routeDefinition, this.firstListener, this.secondListener, this.thirdListener, this.changed, changed1, defaults, composer, intValue);
        }
    }
}
