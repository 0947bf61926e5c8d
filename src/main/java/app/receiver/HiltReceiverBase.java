package app.receiver;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.prinelio.core.data.receiver.GeofenceReceiver;
import com.prinelio.core.data.receiver.GeofenceReceiver_GeneratedInjector;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base receiver that injects the {@link GeofenceReceiver} members once, on the first broadcast.
 */
public abstract class HiltReceiverBase
        extends BroadcastReceiver {

  /** Tells whether field injection has been done yet */
  public volatile boolean injected = false;
  /** Synchronization lock used to guard the one-time injection */
  public final Object lock = new Object();

  /**
   * Injection runs lazily on the first onReceive; the base does no other work, so subclasses
   * handle the broadcast after this returns.
   */
  @Override
  public void onReceive(Context context,
      Intent intent) {
    // Double-checked locking: the volatile read skips the lock once injected, and the second check
    // inside stops two broadcasts from both injecting.
    if (!injected) { // only inject once, before handling the event
      synchronized (lock) { // handle multiple simultaneous arrivals with single mutex
        if (!injected) {
          Application application =
              Contexts.getApplication( // resolve the @HiltAndroidApp application
                  context.getApplicationContext());
          // Any application without a generated component fails loudly instead of leaving fields
          // uninjected.
          if (application instanceof GeneratedComponentManager) {
            ((GeofenceReceiver_GeneratedInjector) ((GeneratedComponentManager) application).generatedComponent())
                .injectGeofenceReceiver((GeofenceReceiver)
                    this); // inject this receiver via the Hilt-generated app component
            // Set only after injection succeeds, so a throw leaves it false and the next broadcast
            // tries again.
            injected = true; // record success so future broadcasts skip re-injection
            return;
          }
          throw new IllegalArgumentException("Hilt BroadcastReceiver must be attached to an "
              + "@HiltAndroidApp Application. Found: " + application.getClass());
        }
      }
    }
  }
}
