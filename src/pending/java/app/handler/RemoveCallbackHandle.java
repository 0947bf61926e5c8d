/*
 * Cancels a scheduled task: dispose removes any pending posts of the task from the Android Handler
 * held by the coroutine handler context, and does nothing if none remain.
 */
package app.handler;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

import scheduling.ScheduledTask;

public final class RemoveCallbackHandle implements DisposableHandle {
  public final HandlerContext handler;
  public final ScheduledTask task;

  public RemoveCallbackHandle(HandlerContext handlerContext, ScheduledTask runnable) {
    this.handler = handlerContext;
    this.task = runnable;
  }

  @Override // kotlinx.coroutines.DisposableHandle
  public final void dispose() {
    this.handler.handler.removeCallbacks(this.task);
  }
}
