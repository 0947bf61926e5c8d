/*
 * Translates platform predictive-back events into MaterialBackHandler calls, wrapping each
 * BackEvent in a BackEventCompat. Start, progress and cancel reach the handler only while the
 * owning PredictiveBackHelper's callback field is non-null; registerCallback sets that field and
 * unregisterCallback clears it. onBackInvoked is passed on with no such check.
 */
package back.dispatch;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

import androidx.activity.BackEventCompat;

import com.google.android.material.motion.MaterialBackHandler;

/** OnBackAnimationCallback that forwards back events while a callback is registered. */
public final class BackAnimationCallback implements OnBackAnimationCallback {

  /**
   * Read on every event rather than copied, so clearing its callback field stops forwarding at
   * once.
   */
  public final PredictiveBackHelper obj;
  public final MaterialBackHandler handler;

  public BackAnimationCallback(PredictiveBackHelper obj, MaterialBackHandler handler) {
    this.obj = obj;
    this.handler = handler;
  }

  @Override
  public final void onBackInvoked() {
    handler.handleBackInvoked();
  }

  @Override
  public final void onBackStarted(BackEvent backEvent) {
    if (obj.callback != null) {
      handler.startBackProgress(new BackEventCompat(backEvent));
    }
  }

  @Override
  public final void onBackProgressed(BackEvent backEvent) {
    if (obj.callback != null) {
      handler.updateBackProgress(new BackEventCompat(backEvent));
    }
  }

  @Override
  public final void onBackCancelled() {
    if (obj.callback != null) {
      handler.cancelBackProgress();
    }
  }
}
