/*
 * Defers one argument-free native call on a GZMMapViewNative, picked by kind when run.
 */
package com.prinelio.map;

public final class NativeIntCallRunnable implements Runnable {
    public final int kind;
    public final GZMMapViewNative target;

    public NativeIntCallRunnable(GZMMapViewNative target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds 0 to 3 pick a specific call; every other value, such as 4 or -1, falls to the
        // default.
        switch (kind) {
            case 0:
                GZMMapViewNative.centerMapOnParkingMarkerNative(target);
                return;
            case 1:
                GZMMapViewNative.runMainQueueLoop(target);
                return;
            case 2:
                GZMMapViewNative.refreshPoiLabelsNative(target);
                return;
            case 3:
                GZMMapViewNative.hideParkingMarkerNative(target);
                return;
            default:
                GZMMapViewNative.removeAllCustomPoisNative(target);
                return;
        }
    }
}
