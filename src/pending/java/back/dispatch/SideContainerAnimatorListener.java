package back.dispatch;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.motion.MaterialSideContainerBackHelper;

/** Animation listener for side containers. */
public final class SideContainerAnimatorListener extends AnimatorListenerAdapter {
  public final boolean slideOutToRight;
  public final int gravity;
  public final MaterialSideContainerBackHelper obj;

  public SideContainerAnimatorListener(
      MaterialSideContainerBackHelper obj, boolean slideOutToRight, int gravity) {
    this.obj = obj;
    this.slideOutToRight = slideOutToRight;
    this.gravity = gravity;
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    // Translation is reset before updateBackProgress runs, so the container ends at rest after the slide-out.
    obj.view.setTranslationX(0.0f);
    obj.updateBackProgress(this.gravity, 0.0f, this.slideOutToRight);
  }
}
