/*
 * Gets the current Firebase messaging token and emits it into the repository's push flow.
 */
package app.coroutines3

import com.google.firebase.messaging.FirebaseMessaging
import com.prinelio.core.data.repository.PushRepository
import kotlinx.coroutines.suspendCancellableCoroutine

class PushTokenFlow(private val repository: PushRepository) {

    suspend operator fun invoke() {
        repository.pushFlow.emit(getToken())
    }

    /**
     * Suspends until the listener built on this continuation resumes it.
     */
    private suspend fun getToken() = suspendCancellableCoroutine { continuation ->
        FirebaseMessaging.getInstance().token.addOnCompleteListener(PushTokenTaskListener(continuation))
    }

}
