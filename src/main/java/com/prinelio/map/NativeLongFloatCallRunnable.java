/*
 * Defers a native call taking a long and two floats on a GZMMapViewNative: kind 0 sets the Z angle
 * and any other kind sets the scale, both receiving time, x and y in that order.
 */
package com.prinelio.map;

public final class NativeLongFloatCallRunnable implements Runnable {
    public final int kind;
    public final GZMMapViewNative target;
    public final long time;
    public final float x;
    public final float y;

    public NativeLongFloatCallRunnable(GZMMapViewNative target, long time, float x, float y, int kind) {
        this.kind = kind;
        this.target = target;
        this.time = time;
        this.x = x;
        this.y = y;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                GZMMapViewNative.setAngleZNative(this.target, this.time, this.x, this.y);
                return;
            default:
                GZMMapViewNative.setScaleNative(this.target, this.time, this.x, this.y);
                return;
        }
    }
}
