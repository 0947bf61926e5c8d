/*
 * Marks the press scope as released, then unlocks its mutex so a coroutine waiting on it can
 * resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.gestures

import androidx.compose.foundation.gestures.PressGestureScopeImpl
import kotlinx.coroutines.CoroutineScope

class PressStateLambda(val pressScope: PressGestureScopeImpl) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pressScope.isReleased = true
        // The flag is set before unlocking, so the resumed waiter already sees isReleased as true.
        pressScope.mutex.unlock(null)
    }
}
