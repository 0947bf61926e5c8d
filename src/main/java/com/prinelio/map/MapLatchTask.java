/*
 * Packs a batch of marker geometry (a long id array, a float array and scalar settings) into a
 * Runnable so the work can run later on whichever thread executes it. run chooses one of two
 * static builders on GZMMapViewNative by kind. It hands the CountDownLatch to that builder and
 * never counts it down itself.
 */
package com.prinelio.map;

import java.util.concurrent.CountDownLatch;

public final class MapLatchTask implements Runnable {
    public final int kind;
    public final GZMMapViewNative mapView;
    public final long[] items;
    public final float[] values;
    public final float firstValue;
    public final float secondValue;
    public final int option;
    public final boolean flag;
    public final CountDownLatch latch;

    public MapLatchTask(GZMMapViewNative mapView, long[] items, float[] values, float firstValue, float secondValue, int option, boolean flag, CountDownLatch latch, int kind) {
        this.kind = kind;
        this.mapView = mapView;
        this.items = items;
        this.values = values;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.option = option;
        this.flag = flag;
        this.latch = latch;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        CountDownLatch countDownLatch = this.latch;
        GZMMapViewNative mapView = this.mapView;
        long[] items = this.items;
        float secondValue = this.secondValue;
        int option = this.option;
        // Kind 0 builds line markers; any other value, not just 1, builds circle markers.
        switch (kind) {
            case 0:
                GZMMapViewNative.createMarkerOfLinesNative(mapView, items, this.values, this.firstValue, secondValue, option, this.flag, countDownLatch);
                return;
            default:
                GZMMapViewNative.createMarkerOfCirclesNative(mapView, items, this.values, this.firstValue, secondValue, option, this.flag, countDownLatch);
                return;
        }
    }
}
