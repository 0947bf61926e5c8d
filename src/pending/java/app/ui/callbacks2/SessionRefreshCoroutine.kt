/*
 * Runs the module's session sync as a suspend call that takes Unit.
 */
package app.ui.callbacks2

import com.prinelio.auth0.Auth0Module

class SessionRefreshCoroutine(val module: Auth0Module) {

    suspend operator fun invoke(unit: Unit) {
        module.syncSession()
    }
}
