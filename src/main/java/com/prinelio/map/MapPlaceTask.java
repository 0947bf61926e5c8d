/*
 * Applies one place id to the map view later, removing a custom place when kind is 0 and starting
 * navigation to that id for any other kind.
 */
package com.prinelio.map;

public final class MapPlaceTask implements Runnable {
    public final int kind;
    public final GZMMapViewNative mapView;
    public final GZMPlaceMapId placeId;

    /**
     * Kind comes last in the argument list but selects the branch in run.
     */
    public MapPlaceTask(GZMMapViewNative mapView, GZMPlaceMapId placeId, int kind) {
        this.kind = kind;
        this.mapView = mapView;
        this.placeId = placeId;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                GZMMapViewNative.removeCustomPoiNative(this.mapView, this.placeId);
                return;
            default:
                GZMMapViewNative.startNavigationByIdNative(this.mapView, this.placeId);
                return;
        }
    }
}
