package app.coroutines3

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.prinelio.core.platform.GZLog
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

// Resumes with the push token, or with null after logging when the task failed.
class PushTokenTaskListener(
  private val continuation: CancellableContinuation<String?>,
) : OnCompleteListener<String> {
  override fun onComplete(task: Task<String>) {
    // Skips resuming when the continuation is already cancelled or done, since resuming twice
    // would throw.
    if (continuation.isActive) {
      if (task.isSuccessful) {
        continuation.resume(task.result)
      } else {
        // Failures become null rather than an exception, so callers must handle a missing token.
        GZLog.Log.error(GZLog.External.Default, "Failed to get push token: ${task.exception?.message}")
        continuation.resume(null)
      }
    }
  }
}
