/*
 * Defers one call with three floats on a target, choosing by kind between a rotate on a
 * MapViewTouchListener and a native camera XY call.
 */
package com.prinelio.map;

public final class NativeFloatCallRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final float offsetX;
    public final float offsetY;
    public final float offsetZ;

    public NativeFloatCallRunnable(Object target, float offsetX, float offsetY, float offsetZ, int kind) {
        this.kind = kind;
        this.target = target;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Target must be a MapViewTouchListener here or the cast throws.
                MapViewTouchListener.invokeRotate((MapViewTouchListener) target, offsetX, offsetY, offsetZ);
                return;
            // Every kind other than 0, negatives included, lands here, so target must then be a
            // GZMMapViewNative; the three offsets are forwarded in order.
            default:
                GZMMapViewNative.setCameraXYNative((GZMMapViewNative) target, offsetX, offsetY, offsetZ);
                return;
        }
    }
}
