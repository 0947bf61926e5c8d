/*
 * Runnable that carries one touch gesture's coordinates and kind code and, when run, hands them to
 * the matching static MapViewTouchListener helper together with the owning listener.
 */
package com.prinelio.map;

public final class TouchEventTask implements Runnable {
    public final float x;
    public final float y;

    // Selects which listener handler run() dispatches to.
    public final int kind;
    /**
     * Passed as the first argument to every helper so that each call reaches this listener.
     */
    public final MapViewTouchListener owner;

    /**
     * All fields are final, so a task's gesture and target are fixed once it is constructed.
     */
    public TouchEventTask(MapViewTouchListener owner, float x, float y, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.x = x;
        this.y = y;
    }

    @Override
    public final void run() {
        // Kind codes are fixed by the queueing calls in MapViewTouchListener: 0 scroll, 1
        // two-finger swipe, 2 tap, 3 two-finger tap, 4 long press.
        switch (this.kind) {
            case 0:
                MapViewTouchListener.invokeScroll(this.owner, this.x, this.y);
                return;
            case 1:
                MapViewTouchListener.invokeTwoFingerSwipe(this.owner, this.x, this.y);
                return;
            case 2:
                MapViewTouchListener.invokeSingleTap(this.owner, this.x, this.y);
                return;
            case 3:
                MapViewTouchListener.invokeSingleTapTwoFinger(this.owner, this.x, this.y);
                return;
            case 4:
                MapViewTouchListener.invokeLongPress(this.owner, this.x, this.y);
                return;
            // Any kind outside 0 to 4, such as 5 or -1, goes to the double-tap handler.
            default:
                MapViewTouchListener.invokeDoubleTap(this.owner, this.x, this.y);
                return;
        }
    }
}
