/*
 * Runs the module's session sync as a suspend call that takes a coroutine scope.
 */
package app.ui.callbacks2

import com.prinelio.auth0.Auth0Module
import kotlinx.coroutines.CoroutineScope

class SessionCheckCoroutine(val module: Auth0Module) {
    suspend operator fun invoke(scope: CoroutineScope) {
        module.syncSession()
    }
}
