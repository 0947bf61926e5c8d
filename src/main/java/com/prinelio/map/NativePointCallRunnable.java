/*
 * Defers a native call on a GZMMapViewNative that takes a map point: kind 0 starts navigation to
 * that point, any other kind shows the parking marker there.
 */
package com.prinelio.map;

public final class NativePointCallRunnable implements Runnable {
    public final int kind;
    public final GZMMapViewNative target;
    public final GZMMapPoint point;

    public NativePointCallRunnable(GZMMapViewNative target, GZMMapPoint point, int kind) {
        this.kind = kind;
        this.target = target;
        this.point = point;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                GZMMapViewNative.startNavigationToXyNative(this.target, this.point);
                return;
            default:
                GZMMapViewNative.showParkingMarkerNative(this.target, this.point);
                return;
        }
    }
}
