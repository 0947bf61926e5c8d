package com.prinelio.map;

/**
 * For kind 0 the x and y fields carry scroll distances, not a touch position.
 */
public final class TouchEventTask implements Runnable {
    public final float x;
    public final float y;

    // Selects which listener handler run() dispatches to.
    public final int kind;
    public final GZMMapViewNativeClosure owner;

    public TouchEventTask(GZMMapViewNativeClosure owner, float x, float y, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.x = x;
        this.y = y;
    }

    @Override
    public final void run() {
        // Kind codes are fixed by the queueing calls in GZMMapViewNativeClosure: 0 scroll, 1
        // two-finger swipe, 2 tap, 3 two-finger tap, 4 long press.
        switch (this.kind) {
            case 0:
                GZMMapViewNativeClosure.invokeScroll(this.owner, this.x, this.y);
                return;
            case 1:
                GZMMapViewNativeClosure.invokeTwoFingerSwipe(this.owner, this.x, this.y);
                return;
            case 2:
                GZMMapViewNativeClosure.invokeSingleTap(this.owner, this.x, this.y);
                return;
            case 3:
                GZMMapViewNativeClosure.invokeSingleTapTwoFinger(this.owner, this.x, this.y);
                return;
            case 4:
                GZMMapViewNativeClosure.invokeLongPress(this.owner, this.x, this.y);
                return;
            // Any other kind, including 5, falls through to double tap, so a new kind needs its
            // own case here.
            default:
                GZMMapViewNativeClosure.invokeDoubleTap(this.owner, this.x, this.y);
                return;
        }
    }
}
