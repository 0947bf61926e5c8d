/*
 * Adapts a CopyToStreamLambda into a coroutine body that ignores its scope and runs the delegate.
 */
package app.stream

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that runs [delegate].
 */
class InvokeBlockLambda(
    val delegate: CopyToStreamLambda
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delegate.invoke()
    }
}
