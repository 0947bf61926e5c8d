/*
 * Turns touch-gesture callbacks into calls on a GZMMapViewNative. onDown runs at once and records
 * the starting point and drag position on the view itself. Every other gesture is wrapped in a
 * runnable and handed to queueEvent; the runnable is either a lambda or a task object given this
 * listener and a kind number. When the runnable runs, a private handler checks isTouchEnabled,
 * makes the matching native touch call and asks the view to resume rendering for 1500 ms. onDown
 * and handleScroll share drag state only through the view's static accessors, so a scroll expects
 * a prior down to have set that state.
 */
package com.prinelio.map;

/**
 * Bridges touch callbacks to the map view; every gesture except down is queued onto the view's
 * event thread so native calls happen there.
 */
class MapViewTouchListener implements TouchHandler.OnTouchEventListener {
    /**
     * The listener keeps no gesture state of its own; the initial point, the drag position and the
     * dragging flag are all read and written through static accessors on this view.
     */
    final GZMMapViewNative mapView;

    /**
     * These public static forwarders let code outside the instance reach the private handlers;
     * they add nothing, so the touch-enabled check still happens inside each handler.
     */
    public static void invokeDoubleTap(MapViewTouchListener closure, float x, float y) {
        closure.handleDoubleTap(x, y);
    }

    public static void invokeLongPress(MapViewTouchListener closure, float x, float y) {
        closure.handleLongPress(x, y);
    }

    public static void invokeRotate(MapViewTouchListener closure, float angle, float focusX, float focusY) {
        closure.handleRotate(angle, focusX, focusY);
    }

    public static void invokeScroll(MapViewTouchListener closure, float distanceX, float distanceY) {
        closure.handleScroll(distanceX, distanceY);
    }

    public static void invokeSingleTap(MapViewTouchListener closure, float x, float y) {
        closure.handleSingleTap(x, y);
    }

    public static void invokeSingleTapTwoFinger(MapViewTouchListener closure, float x, float y) {
        closure.handleSingleTapTwoFinger(x, y);
    }

    public static void invokeTwoFingerSwipe(MapViewTouchListener closure, float x, float y) {
        closure.handleTwoFingerSwipe(x, y);
    }

    public MapViewTouchListener(GZMMapViewNative mapView) {
        this.mapView = mapView;
    }

    /**
     * Each handler does nothing when touch is disabled, and after acting keeps rendering for 1500
     * ms so the change animates.
     */
    private void handleScale(float scale) {
        if (GZMMapViewNative.isTouchEnabled(this.mapView)) {
            // The scale factor goes to the native pinch zoom as received, with no clamping or
            // accumulation in this class.
            GZMMapViewNative.touchPinchZoom(this.mapView, scale);
            this.mapView.resumeRendering(1500L);
        }
    }

    /**
     * The first scroll after a down starts a native drag at the down point; later scrolls only
     * move it.
     */
    private void handleScroll(float distanceX, float distanceY) {
        if (GZMMapViewNative.isTouchEnabled(this.mapView)) {
            // Worked case: down at (200, 300), then a first scroll with distances (-15, 0).
            // Dragging is false, so touchDragStart gets (200, 300) and the flag is set. dragX then
            // becomes 200 - (-15) = 215 and touchDragTo gets (215, 300). A second scroll with (-5,
            // 0) skips the start and moves to (220, 300).
            if (!GZMMapViewNative.isDragging(this.mapView)) {
                GZMMapViewNative startView = this.mapView;
                GZMMapViewNative.touchDragStart(startView, GZMMapViewNative.getInitialX(startView), GZMMapViewNative.getInitialY(this.mapView));
                // Setting the flag after the start call means every further scroll skips
                // touchDragStart until onDown clears it again.
                GZMMapViewNative.setDragging(this.mapView, true);
            }
            GZMMapViewNative xView = this.mapView;
            // Scroll distances are subtracted because they point opposite to finger motion; from
            // drag 100 with distance 10 the drag moves to 90.
            float dragX = GZMMapViewNative.getDragX(xView) - distanceX;
            GZMMapViewNative.setDragX(xView, dragX);
            GZMMapViewNative yView = this.mapView;
            float dragY = GZMMapViewNative.getDragY(yView) - distanceY;
            GZMMapViewNative.setDragY(yView, dragY);
            // The drag position is stored before the native call so the next scroll continues from
            // it.
            GZMMapViewNative.touchDragTo(this.mapView, dragX, dragY);
            // Rendering is resumed on every scroll, not once per drag.
            this.mapView.resumeRendering(1500L);
        }
    }

    private void handleSingleTap(float x, float y) {
        if (GZMMapViewNative.isTouchEnabled(this.mapView)) {
            GZMMapViewNative.touchSingleTap(this.mapView, x, y);
            this.mapView.resumeRendering(1500L);
        }
    }

    private void handleSingleTapTwoFinger(float x, float y) {
        if (GZMMapViewNative.isTouchEnabled(this.mapView)) {
            GZMMapViewNative.touchTwoFingerSingleTap(this.mapView, x, y);
            this.mapView.resumeRendering(1500L);
        }
    }

    private void handleTwoFingerSwipe(float x, float y) {
        if (GZMMapViewNative.isTouchEnabled(this.mapView)) {
            GZMMapViewNative.touchTwoFingerSwipe(this.mapView, x, y);
            this.mapView.resumeRendering(1500L);
        }
    }

    private void handleFling(float x, float y, float velocityX, float velocityY) {
        if (GZMMapViewNative.isTouchEnabled(this.mapView)) {
            // Both the position and the velocities are forwarded unchanged in one native call.
            GZMMapViewNative.touchFling(this.mapView, x, y, velocityX, velocityY);
            this.mapView.resumeRendering(1500L);
        }
    }

    private void handleLongPress(float x, float y) {
        if (GZMMapViewNative.isTouchEnabled(this.mapView)) {
            GZMMapViewNative.touchSingleTapLongPress(this.mapView, x, y);
            this.mapView.resumeRendering(1500L);
        }
    }

    private void handleDoubleTap(float x, float y) {
        if (GZMMapViewNative.isTouchEnabled(this.mapView)) {
            GZMMapViewNative.touchDoubleTap(this.mapView, x, y);
            this.mapView.resumeRendering(1500L);
        }
    }

    private void handleRotate(float angle, float focusX, float focusY) {
        if (GZMMapViewNative.isTouchEnabled(this.mapView)) {
            GZMMapViewNative.touchRotate(this.mapView, angle, focusX, focusY);
            this.mapView.resumeRendering(1500L);
        }
    }

    /**
     * Runs on the caller's thread, not queued, so it resets drag state before any queued scroll
     * for the gesture runs.
     */
    @Override
    public void onDown(float x, float y) {
        // Both the initial point and the drag position start at the down point; handleScroll
        // passes the first to touchDragStart and subtracts scroll distances from the second.
        GZMMapViewNative.setInitialX(this.mapView, x);
        GZMMapViewNative.setInitialY(this.mapView, y);
        GZMMapViewNative.setDragX(this.mapView, x);
        GZMMapViewNative.setDragY(this.mapView, y);
        // Clearing the flag makes the next scroll start a fresh native drag.
        GZMMapViewNative.setDragging(this.mapView, false);
    }

    /**
     * The finger position x and y is ignored here; the drag position is rebuilt from the down
     * point minus the summed scroll distances.
     */
    @Override
    public void onScroll(float x, float y, float distanceX, float distanceY) {
        // Passes scroll distances in the x and y slots; kind 0 routes them to handleScroll.
        this.mapView.queueEvent(new TouchEventTask(this, distanceX, distanceY, 0));
    }

    @Override
    public void onScale(float scale) {
        // Scale and fling use lambdas because TouchEventTask carries only two floats.
        this.mapView.queueEvent(() -> handleScale(scale));
    }

    @Override
    public void onSingleTap(float x, float y) {
        // The last argument is the gesture kind given to TouchEventTask: this class passes 2 for
        // single tap, 3 for two-finger tap, 1 for two-finger swipe, 4 for long press and 0 for
        // scroll.
        this.mapView.queueEvent(new TouchEventTask(this, x, y, 2));
    }

    @Override
    public void onSingleTapTwoFinger(float x, float y) {
        this.mapView.queueEvent(new TouchEventTask(this, x, y, 3));
    }

    @Override
    public void onTwoFingerSwipe(float x, float y) {
        this.mapView.queueEvent(new TouchEventTask(this, x, y, 1));
    }

    @Override
    public void onFling(float x, float y, float velocityX, float velocityY) {
        // The lambda captures the four values at the time of this callback, so the queued handler
        // sees these values, not later ones.
        this.mapView.queueEvent(() -> handleFling(x, y, velocityX, velocityY));
    }

    @Override
    public void onLongPress(float x, float y) {
        this.mapView.queueEvent(new TouchEventTask(this, x, y, 4));
    }

    @Override
    public void onDoubleTap(float x, float y) {
        // Kind 5 reaches double tap through TouchEventTask's default branch.
        this.mapView.queueEvent(new TouchEventTask(this, x, y, 5));
    }

    /**
     * Two-finger double tap is deliberately ignored and reaches no native call.
     */
    @Override
    public void onDoubleTapTwoFinger(float x, float y) {
    }

    @Override
    public void onRotate(float angle, float focusX, float focusY) {
        // Rotation is routed through NativeFloatCallRunnable with code 0 and three floats.
        this.mapView.queueEvent(new NativeFloatCallRunnable(this, angle, focusX, focusY, 0));
    }
}
