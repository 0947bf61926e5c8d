/*
 * Wraps a place id and one boolean for a deferred call on the map view: kind 0 selects the place,
 * and every other kind shows the map at that place.
 */
package com.prinelio.map;

public final class MapPlaceFlagTask implements Runnable {
    public final int kind;
    public final GZMMapViewNative mapView;
    public final GZMPlaceMapId placeId;
    public final boolean flag;

    public MapPlaceFlagTask(GZMMapViewNative mapView, GZMPlaceMapId placeId, boolean flag, int kind) {
        this.kind = kind;
        this.mapView = mapView;
        this.placeId = placeId;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // Only 0 is tested; any other kind value falls through to the default branch.
        switch (this.kind) {
            case 0:
                GZMMapViewNative.selectPoiNative(this.mapView, this.placeId, this.flag);
                return;
            default:
                GZMMapViewNative.showMapAtPoiNative(this.mapView, this.placeId, this.flag);
                return;
        }
    }
}
