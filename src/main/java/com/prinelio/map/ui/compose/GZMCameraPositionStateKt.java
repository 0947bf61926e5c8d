package com.prinelio.map.ui.compose;

import kotlin.jvm.functions.Function1;

/**
 * The camera-state builder that the compiled callers name: a fresh {@link GZMCameraPositionState}
 * with the init block applied, as {@code rememberCameraPositionState} makes when nothing was saved.
 */
public final class GZMCameraPositionStateKt {

    private GZMCameraPositionStateKt() {
    }

    /**
     * The state starts unbound, so a position set in init is kept and only sent to a map when one
     * attaches.
     */
    public static GZMCameraPositionState buildCameraPositionState(Function1 init) {
        GZMCameraPositionState state = new GZMCameraPositionState();
        init.invoke(state);
        return state;
    }
}
