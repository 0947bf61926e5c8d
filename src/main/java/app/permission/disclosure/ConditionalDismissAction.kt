/*
 * Wraps a callback as a suspending function of a coroutine scope, running the callback only when
 * suppressed is false.
 */
package app.permission.disclosure

import kotlinx.coroutines.CoroutineScope

class ConditionalDismissAction(
    val suppressed: Boolean,
    val action: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!suppressed) {
            action()
        }
    }
}
