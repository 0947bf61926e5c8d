/*
 * Wraps coroutine delay as a suspend function taking milliseconds.
 */
package app.compose.lazy

import kotlinx.coroutines.delay

class DelayLambda : suspend (Long) -> Unit {
    override suspend operator fun invoke(delayMillis: Long) {
        delay(delayMillis)
    }
}
