package com.prinelio.core.platform.model

/**
 * The systems a user can be signed in to, as listed in [GZConnectAppState.loggedInSystems].
 */
object AuthenticatedSystem {
    /** Single sign-on through the Auth0 module. */
    const val SSO = "SSO"

    /** The patient portal (EHR) login. */
    const val EHR = "EHR"
}
