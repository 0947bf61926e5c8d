/*
 * Logs the user out after a period of inactivity: it waits for the timeout, clears any stored
 * credentials, logs an analytics event and notifies the logout listener.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.callbacks2

import com.prinelio.auth0.Auth0Module
import com.prinelio.core.platform.GZConnectAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

class InactivityLogoutCoroutine(
    val timeoutInMillis: Long,
    val module: Auth0Module,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        delay(timeoutInMillis)
        // If the passed scope is no longer active, this throws and the logout is skipped.
        scope.ensureActive()
        module.credentialsManager?.clearCredentials()
        GZConnectAnalytics.logEvent("SSOInactivityLogout")
        module.logoutListener.onLogout()
    }
}
