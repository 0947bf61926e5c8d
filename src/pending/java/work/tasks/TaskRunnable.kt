/*
 * Runs one of three background tasks chosen by kind. The two untyped arguments are cast according
 * to that kind. Kind 0 runs a callable and completes a future with its result or exception. Kind 1
 * passes the work manager and the work id, as a string, to CancelWorkRunnable.a. Any other kind
 * makes that call for every unfinished work id read from the database.
 */
package work.tasks

import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import minified.androidx.work.impl.utils.CancelWorkRunnable
import com.google.firebase.concurrent.DelegatingScheduledFuture
import java.util.UUID
import java.util.concurrent.Callable

class TaskRunnable(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val callable = first as Callable<*>
                val future = second as DelegatingScheduledFuture.Completer<Any?>
                // Completes the future with the callable's result or its failure
                try {
                    future.set(callable.call())
                } catch (e: Exception) {
                    future.setException(e)
                }
            }

            1 -> {
                val id = (second as UUID).toString()
                CancelWorkRunnable.a(first as WorkManagerImpl, id)
            }

            else -> {
                // The arguments swap roles here: first is the database and second is the work
                // manager, the reverse of kind 1.
                val ids = (first as WorkDatabase).workSpecDao().getAllUnfinishedWork()
                for (id in ids!!) {
                    // An empty list makes no calls.
                    CancelWorkRunnable.a(second as WorkManagerImpl, id)
                }
            }
        }
    }
}
