/*
 * Packs two floats into a deferred call on the map view, with kind choosing which setting receives
 * them. Kinds 0, 1 and 2 set the X angle, Z angle and zoom; any other value sets the wrong-way
 * threshold.
 */
package com.prinelio.map;

public final class MapPointTask implements Runnable {
    public final int kind;
    public final GZMMapViewNative mapView;
    /**
     * What the two floats mean is fixed by the setter the kind selects; this class only forwards
     * them unchanged.
     */
    public final float firstValue;
    public final float secondValue;

    public MapPointTask(GZMMapViewNative mapView, float firstValue, float secondValue, int kind) {
        this.kind = kind;
        this.mapView = mapView;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                GZMMapViewNative.setCameraAngleXNative(this.mapView, this.firstValue, this.secondValue);
                return;
            case 1:
                GZMMapViewNative.setCameraAngleZNative(this.mapView, this.firstValue, this.secondValue);
                return;
            case 2:
                GZMMapViewNative.setCameraZoomNative(this.mapView, this.firstValue, this.secondValue);
                return;
            default:
                GZMMapViewNative.setWrongWayThresholdNative(this.mapView, this.firstValue, this.secondValue);
                return;
        }
    }
}
