/*
 * Finishes an Auth0 web logout. On success it logs, records an analytics event, clears the stored
 * credentials, cancels any pending inactivity logout and restarts user-type observation on the
 * host. On failure it only logs the error, and both paths then invoke onComplete.
 */
package com.prinelio.auth0

import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.prinelio.core.platform.GZConnectAnalytics
import com.prinelio.core.platform.GZLog

class Auth0LogoutCallback(
    private val auth0Module: Auth0Module,
    private val onComplete: () -> Unit,
) : Callback<Void?, AuthenticationException> {
    override fun onSuccess(result: Void?) {
        GZLog.External.debug("Auth0 logout success", null)
        GZConnectAnalytics.trackEvent("SSOLogoutSuccess")
        auth0Module.credentialsManager?.clearCredentials()
        auth0Module.inactivityJob?.cancel()
        auth0Module.gzConnectHost.observeUserTypes()
        onComplete.invoke()
    }

    override fun onFailure(error: AuthenticationException) {
        GZLog.External.errorThrowable(error)
        onComplete.invoke()
    }
}
