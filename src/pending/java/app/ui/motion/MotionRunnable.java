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
        // Passes 1 as the first value, the stored progress as the second, and 5 as the mode.
        innerHelperView.this$0.mMotionLayout.touchAnimateTo((float) 1, progress, mode);
    }
}
