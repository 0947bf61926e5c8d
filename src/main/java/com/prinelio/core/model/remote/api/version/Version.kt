/*
 * Server-sent version string with a message, serializable with kotlinx.serialization, that checks
 * app versions against wildcard patterns.
 */
package com.prinelio.core.model.remote.api.version

import kotlinx.serialization.Serializable

@Serializable
data class Version(
    val version: String,
    val message: String
) {

    /**
     * A '*' as the second part matches on major only, and as the third on major and minor;
     * otherwise all three parts must be equal. E.g. "2.*" matches "2.5.1", while "2.5" without '*'
     * matches nothing. If the comparison reaches a part the app version lacks, it throws
     * IndexOutOfBoundsException.
     */
    fun doesMatch(appVersion: String): Boolean {
        val appVersionParts = appVersion.split(".")
        val serverVersionParts = version.split(".")
        return if (serverVersionParts.size > 1 && serverVersionParts[1] == "*") {
            appVersionParts[0] == serverVersionParts[0]
        } else if (serverVersionParts.size > 2 && serverVersionParts[2] == "*") {
            appVersionParts[0] == serverVersionParts[0] && appVersionParts[1] == serverVersionParts[1]
        } else {
            serverVersionParts.size >= 3 &&
                    appVersionParts[0] == serverVersionParts[0] &&
                    appVersionParts[1] == serverVersionParts[1] &&
                    appVersionParts[2] == serverVersionParts[2]
        }
    }
}
