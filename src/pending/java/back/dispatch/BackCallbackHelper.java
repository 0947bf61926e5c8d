/*
 * Registers at most one OnBackInvokedCallback per helper with a view's OnBackInvokedDispatcher and
 * removes it again. registerCallback builds the callback through the overridable createCallback
 * and keeps it in callback. unregisterCallback hands that same instance back to the dispatcher and
 * clears the field, which allows a later registration.
 */
package back.dispatch;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;

import com.google.android.material.motion.MaterialBackHandler;

import java.util.Objects;

public class BackCallbackHelper {

  public OnBackInvokedCallback callback;

  public OnBackInvokedCallback createCallback(MaterialBackHandler backPressedHandler) {
    Objects.requireNonNull(backPressedHandler);
    return new BackCallbackAdapter(backPressedHandler, 0);
  }

  @DoNotInline
  public void registerCallback(
      @NonNull MaterialBackHandler backPressedHandler,
      @NonNull View view,
      boolean willAnimate) {
    // A second register while one is held is ignored, even for a different handler or view.
    if (callback != null) {
      return;
    }

    final OnBackInvokedDispatcher onBackInvokedDispatcher = view.findOnBackInvokedDispatcher();
    // With no dispatcher nothing is created and callback stays null, so a later call can still
    // register.
    if (onBackInvokedDispatcher == null) {
      return;
    }

    this.callback = createCallback(backPressedHandler);

    onBackInvokedDispatcher.registerOnBackInvokedCallback(
        willAnimate ? 1000000 : 0, callback);
  }

  @DoNotInline
  public void unregisterCallback(@NonNull View view) {
    final OnBackInvokedDispatcher onBackInvokedDispatcher = view.findOnBackInvokedDispatcher();
    if (onBackInvokedDispatcher == null) {
      return;
    }

    onBackInvokedDispatcher.unregisterOnBackInvokedCallback(callback);
    this.callback = null;
  }
}
