/*
 * Completion callback that cancels the given CancellationSignal: kinds 0 and 1 always cancel, and
 * any other kind cancels only when a throwable arrives.
 */
package app.cancel

import android.os.CancellationSignal

class CancelSignalHandler(
    val signal: CancellationSignal,
    val kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        when (kind) {
            0 -> {
                signal.cancel()
            }

            1 -> {
                signal.cancel()
            }

            else -> {
                if (e != null) signal.cancel() // Only cancel on exception, not normal completion.
            }
        }
    }
}
