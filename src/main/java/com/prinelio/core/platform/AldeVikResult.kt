package com.prinelio.core.platform

/**
 * Represents the result of the login attempt in an EHR integration.
 */
public sealed class AldeVikResult {
    /** User has successfully logged in */
    public data object Success : AldeVikResult()

    /** User must complete 2 factor auth challenge */
    public data object Need2FA : AldeVikResult()

    /** A Communication error has occurred during the process */
    public data class CommunicationError(
        public val title: String? = null,
        public val message: String? = null,
    ) : AldeVikResult()

    /** A failure has occurred during the process */
    public data class Failure(public val title: String? = null, public val message: String? = null) :
        AldeVikResult()

    /** Too many login attempts have been made */
    public data class TooManyAttempts(
        public val title: String? = null,
        public val message: String? = null,
    ) : AldeVikResult()
}
