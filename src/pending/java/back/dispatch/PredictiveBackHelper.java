/*
 * Overrides createCallback so that BackCallbackHelper.registerCallback installs a
 * BackAnimationCallback bound to this helper, whose callback field gates progress forwarding.
 */
package back.dispatch;

import android.window.OnBackInvokedCallback;

import com.google.android.material.motion.MaterialBackHandler;

/** Registers callbacks that also forward back progress events. */
public final class PredictiveBackHelper extends BackCallbackHelper {

  @Override
  public final OnBackInvokedCallback createCallback(MaterialBackHandler backPressedHandler) {
    return new BackAnimationCallback(this, backPressedHandler);
  }
}
