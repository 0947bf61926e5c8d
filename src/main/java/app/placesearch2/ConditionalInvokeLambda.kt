package app.placesearch2

import kotlinx.coroutines.CoroutineScope

/**
 * Invokes callback only if condition is false.
 */
class ConditionalInvokeLambda(
    val enabled: Boolean,
    val callback: (Any?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope parameter is unused; only the flag decides what happens.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The callback runs only when enabled is false, and always with null. When enabled is
        // true, invoke does nothing.
        if (!enabled) {
            callback(null)
        }
    }
}
