package com.prinelio.map.ui.compose;

import kotlin.jvm.functions.Function1;

/**
 * The marker-state builder that the compiled callers name: a fresh {@link GZMMapMarkerState} with
 * the init block applied, as {@code rememberMapMarkerState} makes when nothing was saved.
 */
public final class GZMMapMarkerStateKt {

    private GZMMapMarkerStateKt() {
    }

    /**
     * The state starts unbound, so markers set in init reach a map only when one attaches.
     */
    public static GZMMapMarkerState createMapMarkerState(Function1 init) {
        GZMMapMarkerState state = new GZMMapMarkerState();
        init.invoke(state);
        return state;
    }
}
