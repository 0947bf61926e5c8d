package app.ui.motion;

/**
 * Posted work that sets the helper's progress on its motion target.
 */
public final class MotionRunnable implements Runnable {

    public final androidx.constraintlayout.helper.widget.Carousel$1 helperView;
    public final float progress;

    public MotionRunnable(androidx.constraintlayout.helper.widget.Carousel$1 helper, float progress) {
        this.helperView = helper;
        this.progress = progress;
    }

    @Override
    public final void run() {
        androidx.constraintlayout.helper.widget.Carousel$1 innerHelperView = this.helperView;
        float progress = this.progress;
        int mode = 5;
        // Passes 5 as the mode, 1 as the target position, and the stored value as the velocity.
        innerHelperView.this$0.mMotionLayout.touchAnimateTo(mode, (float) 1, progress);
    }
}
