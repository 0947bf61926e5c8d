package com.prinelio.map;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

/**
 * Turns raw touches into map gestures, tracking at most a primary and one secondary pointer itself
 * and leaving taps, scrolls and flings to GestureDetector.
 */
public class TouchHandler implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {

    public interface OnTouchEventListener {
        void onSingleTap(float x, float y);
        void onDown(float x, float y);
        void onDoubleTap(float x, float y);
        void onLongPress(float x, float y);
        void onScroll(float x, float y, float distanceX, float distanceY);
        void onFling(float x, float y, float velocityX, float velocityY);
        void onSingleTapTwoFinger(float x, float y);
        void onDoubleTapTwoFinger(float x, float y);
        void onTwoFingerSwipe(float x, float y);
        void onScale(float scaleFactor);
        void onRotate(float centerX, float centerY, float deltaAngle);
    }

    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScaleBegin(@NonNull ScaleGestureDetector detector) {
            return true;
        }


        @Override
        public boolean onScale(@NonNull ScaleGestureDetector detector) {
            // Scaling is suppressed while a horizontal two-finger swipe is in progress.
            if (!isTwoFingerHorizontal(TouchHandler.this)) {
                // Marks the gesture as a pinch so the pointer-up step will not report a two-finger
                // tap.
                markScaled(TouchHandler.this);
                getListener(TouchHandler.this).onScale(detector.getScaleFactor());
            }
            return true;
        }
    }

    private long lastTapTime;


    private OnTouchEventListener listener;


    // We’ll store the currently pressed pointers & their positions
    private int primaryPointerId = -1;
    /**
     * -1 means no pointer is tracked.
     */
    private float primaryX = -1, primaryY = -1;
    private int secondaryPointerId = -1;
    private float prevSecondX, prevSecondY;

    private boolean scaled = false;
    private boolean twoFingerActive = false;
    private boolean twoFingerHorizontal = false;

    // Rotation parameters
    private boolean rotating = false;
    private float centerX, centerY;
    /**
     * Accumulated degrees since the second finger went down; rotation events start only once this
     * passes 10.
     */
    private float rotationSum = 0f;

    private final GestureDetector gestureDetector;

    private final ScaleGestureDetector scaleDetector;


    // Thresholds; tapTimeout is in ms

    private final int levelThreshold;
    private final int swipeThreshold;
    private final int tapTimeout;

    public TouchHandler(Context context) {
        ViewConfiguration viewConfig = ViewConfiguration.get(context);
        int touchSlop = viewConfig.getScaledTouchSlop();

        // Fixed 300 ms, not the system tap timeout.
        tapTimeout = 300;
        // Fingers whose vertical gap is under five touch slops count as level, which selects the
        // swipe mode over rotate and pinch.
        levelThreshold = touchSlop * 5;
        swipeThreshold = touchSlop * 4;

        gestureDetector = new GestureDetector(context, this);
        gestureDetector.setIsLongpressEnabled(true);
        gestureDetector.setOnDoubleTapListener(this);

        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
    }

    public void setEventListener(OnTouchEventListener listener) {
        this.listener = listener;
    }

    // Call this from the view’s onTouchEvent:
    public boolean doTouchEvent(MotionEvent event) {

        // Both detectors see every event before the local state changes, so their callbacks read
        // the flags from the previous event.
        gestureDetector.onTouchEvent(event);
        scaleDetector.onTouchEvent(event);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return onPrimaryPointerDown(event);
            case MotionEvent.ACTION_POINTER_DOWN:
                return onSecondaryPointerDown(event);
            case MotionEvent.ACTION_MOVE:
                return onPointerMove(event);

            case MotionEvent.ACTION_POINTER_UP:
                return onSecondaryPointerUp(event);

            case MotionEvent.ACTION_UP:
                return onPointerUp(event);

            case MotionEvent.ACTION_CANCEL:
                return onCancel(event);

        }
        // Every action, handled or not, is consumed.
        return true;
    }

    /*
    Static accessors used by the inner ScaleListener.
     */
    public static OnTouchEventListener getListener(TouchHandler handler) {
        return handler.listener;
    }

    public static boolean isTwoFingerHorizontal(TouchHandler handler) {
        return handler.twoFingerHorizontal;
    }

    public static void markScaled(TouchHandler handler) {
        handler.scaled = true;
    }

    private boolean onPrimaryPointerDown(MotionEvent event) {
        // The “primary” (first) finger has just gone down
        int idx = event.getActionIndex();
        // Pointer 0 is the only pointer on ACTION_DOWN, so this equals the id at idx.
        primaryPointerId = event.getPointerId(0);
        primaryX = event.getX(idx);
        primaryY = event.getY(idx);
        // Start time for the two-finger tap test; onSecondaryPointerUp overwrites it with the
        // elapsed span.
        downTime = event.getEventTime();
        // Clearing this lets a fling in the new gesture through immediately.
        lastTapTime = 0;
        // Also reset any prior multi-finger state:
        twoFingerActive = false;
        twoFingerHorizontal = false;
        return true;  // consume
    }

    private long downTime;

    private boolean onSecondaryPointerDown(MotionEvent event) {
        // A second (or later) finger went down
        int idx = event.getActionIndex();
        int pid = event.getPointerId(idx);
        float x2 = event.getX(idx);
        float y2 = event.getY(idx);


        // Uses the primary's last stored position, not its position in this event.
        float x1 = primaryX;
        float y1 = primaryY;

        secondaryPointerId = pid;
        prevSecondX = x2;
        prevSecondY = y2;

        // Compute center of the two fingers
        centerX = (x1 + x2) / 2f;
        centerY = (y1 + y2) / 2f;

        // initialize rotation sum
        rotationSum = 0f;

        float fingerRotation = Math.abs(y1 - y2);


        // Determine if these two fingers are basically horizontal:
        if (fingerRotation < levelThreshold) {
            twoFingerHorizontal = true;
        }

        twoFingerActive = true;

        // We do NOT immediately fire “onDown(...)” here—because only the *first* pointer’s onDown
        // will be handled by the GestureDetector.
        return true;  // consume
    }


    private boolean onSecondaryPointerUp(MotionEvent event) {
        // One of the fingers just went up (could be primary or secondary).
        int idx = event.getActionIndex();
        int pid = event.getPointerId(idx);
        float xUp = event.getX(idx);
        float yUp = event.getY(idx);

        // If this was the primary, we need to promote the secondary to “primary”:
        if (pid == primaryPointerId) {
            // Find the "other" pointer index (either 0 or 1)
            int otherIdx = (idx == 0 ? 1 : 0);
            // Assumes exactly two pointers; with three or more the promoted one may not be the
            // remaining partner.
            primaryPointerId = event.getPointerId(otherIdx);
            primaryX = event.getX(otherIdx);
            primaryY = event.getY(otherIdx);
            // We’ll also clear “secondaryPointerId” below
        }

        // In all cases, once a secondary pointer is “up,” we’ve lost the pair.
        secondaryPointerId = -1;

        // check for two finger tap gesture
        downTime = event.getEventTime() - downTime;
        // A quick two-finger touch without pinching counts as a two-finger tap, reported at the
        // lifted finger's position.
        if (downTime < tapTimeout && !scaled) {
            listener.onSingleTapTwoFinger(xUp, yUp);
        }

        // Reset two-finger state:
        twoFingerActive = false;
        scaled = false;
        rotating = false;
        // Recorded so onFling can ignore flings within tapTimeout of this lift.
        lastTapTime = event.getEventTime();
        twoFingerHorizontal = false;


        return true;  // consume
    }


    private boolean onPointerMove(MotionEvent event) {
        int primIdx = event.findPointerIndex(primaryPointerId);
        if (primIdx == -1) {
// shouldn't happen, but just in case
            return false;
        }

        float newPrimX = event.getX(primIdx);
        float newPrimY = event.getY(primIdx);

        // Compute how much the primary has moved:
        float dx1 = newPrimX - primaryX;
        float dy1 = newPrimY - primaryY;

        //Compute rotation of secondary relative to the primary:

        int secIdx = event.findPointerIndex(secondaryPointerId);

        // Rotation is tracked only for a non-level pair with the secondary still present.
        if (secIdx != -1 && !twoFingerHorizontal) {

            float newSecX = event.getX(secIdx);
            float newSecY = event.getY(secIdx);


            float fromCenterX = prevSecondX;
            float fromCenterY = prevSecondY;


            // Angle change of the primary-to-secondary line between the previous and the current
            // event, in degrees.
            float deltaAngle = angleBetween(fromCenterX, fromCenterY, primaryX, primaryY, newSecX, newSecY, newPrimX, newPrimY);


// Save this “new” as the “old” for the next call:
            prevSecondX = newSecX;
            prevSecondY = newSecY;

            rotationSum += deltaAngle;

            if (rotating) {

                // Notify solely with the delta:
                listener.onRotate(centerX, centerY, deltaAngle);
            } else if (Math.abs(rotationSum) > 10) {
                rotating = true;
            }

        }

// Update primary to new position:
        primaryX = newPrimX;
        primaryY = newPrimY;

        // Swipes are reported as the primary's per-move delta, not a running total.
        if (twoFingerActive && twoFingerHorizontal) {

            if (Math.abs(dx1) < swipeThreshold) {
                listener.onTwoFingerSwipe(dx1, dy1);
            }
        }

        return true; // consume move
    }

    private boolean onPointerUp(MotionEvent event) {
// The last finger has lifted (or all pointers lifted).
        int idx = event.getActionIndex();
        float xU = event.getX(idx);
        float yU = event.getY(idx);

// Clear primary and the two-finger state
        primaryPointerId = -1;
        twoFingerActive = false;
        twoFingerHorizontal = false;
        return true; // consume
    }


    private boolean onCancel(MotionEvent event) {
// All pointers get canceled (e.g., CancelEvent)
        primaryPointerId = -1;
        twoFingerActive = false;
        twoFingerHorizontal = false;
        return true;
    }

    private float angleBetween(float prevX, float prevY, float primaryX, float primaryY, float newX, float newY, float newPrimX, float newPrimY) {


        float r1ax = prevX;
        float r1ay = prevY;

        float r1Vector = (float) Math.atan2(r1ay - primaryY, r1ax - primaryX);

        float r2ax = newX;
        float r2ay = newY;

        float r2Vector = (float) Math.atan2(r2ay - newPrimY, r2ax - newPrimX);

        return angleDelta((float) Math.toDegrees(r1Vector), (float) Math.toDegrees(r2Vector));
    }

	/**
	 * Returns first minus second folded into about -180 to 180, e.g. 170 and -170 give 340, then
	 * -20.
	 */
	public float angleDelta(float first, float second) {
		//Always return the angle relative to 360
		float a = first % 360;
		float b = second % 360;

		// Operands are reduced with %, which keeps the sign, so inputs stay within -360 to 360
		// before folding.
		float diff = a - b;
		if (diff < -180)
			diff += 360.0;
		else if (diff > 180)
			diff -= 360.0;
		return diff;
	}

    @Override
    public void onShowPress(@NonNull MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(@NonNull MotionEvent e) {
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        listener.onDown(e.getX(), e.getY());
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        listener.onLongPress(e.getX(), e.getY());
    }

    @Override
    public boolean onScroll(MotionEvent e1, @NonNull MotionEvent e2, float distanceX, float distanceY) {
        if (twoFingerHorizontal == false) {
            listener.onScroll(e2.getX(), e2.getY(), distanceX, distanceY);
        }

        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // don't execute fling gesture if a tap just occured
        if (e2.getEventTime() > lastTapTime + tapTimeout) {

            listener.onFling(e2.getX(), e2.getY(), velocityX, velocityY);
        }
        return true;
    }


    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        listener.onSingleTap(e.getX(), e.getY());
        return true;
    }


    @Override
    public boolean onDoubleTap(MotionEvent e) {
        listener.onDoubleTap(e.getX(), e.getY());
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(@NonNull MotionEvent e) {
        return true;
    }
}
