/*
 * Suspends the calling coroutine for 6000 milliseconds and does nothing else.
 */
package com.prinelio.client.ui.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(6000)
    }
}
