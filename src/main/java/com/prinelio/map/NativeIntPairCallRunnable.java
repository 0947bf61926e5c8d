/*
 * Defers a native icon-colour call taking two ints on a GZMMapViewNative: kind 0 targets POIs, 1
 * the dropped pin, and any other value the parking marker. The x and y pair is forwarded unchanged
 * in that order.
 */
package com.prinelio.map;

public final class NativeIntPairCallRunnable implements Runnable {
    public final int kind;
    public final GZMMapViewNative target;
    public final int x;
    public final int y;

    public NativeIntPairCallRunnable(GZMMapViewNative target, int x, int y, int kind) {
        this.kind = kind;
        this.target = target;
        this.x = x;
        this.y = y;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                GZMMapViewNative.setPoiIconColorsNative(this.target, this.x, this.y);
                return;
            case 1:
                GZMMapViewNative.setDroppedPinIconColorsNative(this.target, this.x, this.y);
                return;
            default:
                GZMMapViewNative.setParkingMarkerIconColorsNative(this.target, this.x, this.y);
                return;
        }
    }
}
