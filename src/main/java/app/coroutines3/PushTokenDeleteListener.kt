/*
 * Hands the outcome of a push token deletion Task back to a suspended coroutine as true or false,
 * logging failures with the exception message.
 */
package app.coroutines3

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.prinelio.core.platform.GZLog
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class PushTokenDeleteListener(private val continuation: CancellableContinuation<Boolean>) :
    OnCompleteListener<Void?> {
    override fun onComplete(task: Task<Void?>) {
        if (!task.isSuccessful) {
            GZLog.External.error("Failed to delete push token: ${task.exception?.message}")
        }
        // Skips resuming a cancelled continuation.
        if (continuation.isActive) {
            continuation.resume(task.isSuccessful)
        }
    }
}
