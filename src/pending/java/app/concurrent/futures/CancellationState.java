/*
 * Holds the value a cancelled future stores: whether cancellation asked for interruption, and an
 * optional CancellationException cause. Two shared instances cover the case where no cause is
 * recorded.
 */
package app.concurrent.futures;

import androidx.work.impl.utils.futures.AbstractFuture;

import java.util.concurrent.CancellationException;

/**
 * Holds the cancellation cause stored as the value of a cancelled future.
 */
public final class CancellationState {
  public static CancellationState UNINTERRUPTIBLE_CANCELLATION;

  public static CancellationState INTERRUPTIBLE_CANCELLATION;

  static {
    // When causes are generated, both shared instances stay null. Otherwise there is one shared
    // instance per wasInterrupted value, each with a null cause.
    if (AbstractFuture.GENERATE_CANCELLATION_CAUSES) {
      UNINTERRUPTIBLE_CANCELLATION = null;
      INTERRUPTIBLE_CANCELLATION = null;
    } else {
      UNINTERRUPTIBLE_CANCELLATION = new CancellationState(false, null);
      INTERRUPTIBLE_CANCELLATION = new CancellationState(true, null);
    }
  }

  public final boolean wasInterrupted;

  public final CancellationException cause;

  public CancellationState(boolean wasInterrupted, CancellationException cause) {
    this.wasInterrupted = wasInterrupted;
    this.cause = cause;
  }
}
