/*
 * Routes each onBackInvoked to a single target, casting it by type. The target must be of the
 * class its type names, because the cast only happens when back is invoked, not at construction.
 */
package back.dispatch;

import action.BackInvokeAction;

import android.window.OnBackInvokedCallback;

import androidx.appcompat.app.AppCompatDelegateImpl;

import com.google.android.material.motion.MaterialBackHandler;

/** Type adapter to break out the onBackInvoked lambda. */
public final class BackCallbackAdapter implements OnBackInvokedCallback {

  // 0 = MaterialBackHandler, 1 = back action, 2 = AppCompat delegate, other = Runnable
  public final int type;
  /**
   * Held as Object so one adapter class serves all four target kinds.
   */
  public final Object target;

  public BackCallbackAdapter(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void onBackInvoked() {
    switch (type) {
      case 0:
        ((MaterialBackHandler) target).handleBackInvoked();
        return;
      case 1:
        ((BackInvokeAction) target).invoke();
        return;
      case 2:
        ((AppCompatDelegateImpl) target).onBackPressed();
        return;
      default:
        ((Runnable) target).run();
    }
  }
}
