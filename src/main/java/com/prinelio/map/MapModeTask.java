/*
 * Defers a map-display call into a Runnable: kind 0 shows a floor map, and any other kind sets a
 * map mode, each with the same two booleans.
 */
package com.prinelio.map;

public final class MapModeTask implements Runnable {
    public final int kind;
    public final GZMMapViewNative mapView;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * Typed as Object because its meaning depends on kind; run casts it to GZMFloorMapId or
     * GZMMapMode, so a mismatched pair throws ClassCastException.
     */
    public final Object argument;

    public MapModeTask(GZMMapViewNative mapView, Object argument, boolean firstFlag, boolean secondFlag, int kind) {
        this.kind = kind;
        this.mapView = mapView;
        this.argument = argument;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                GZMMapViewNative.showMapNative(this.mapView, (GZMFloorMapId) this.argument, this.firstFlag, this.secondFlag);
                return;
            default:
                GZMMapViewNative.setMapModeWithFlagsNative(this.mapView, (GZMMapMode) this.argument, this.firstFlag, this.secondFlag);
                return;
        }
    }
}
