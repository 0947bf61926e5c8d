/*
 * Passes each timer tick to the module as a suspend call.
 */
package app.ui.callbacks2

import com.prinelio.auth0.Auth0Module

class SessionTimeoutCoroutine(val module: Auth0Module) {

    suspend operator fun invoke(timeoutInMillis: Long) {
        module.onTimerTick()
    }
}
