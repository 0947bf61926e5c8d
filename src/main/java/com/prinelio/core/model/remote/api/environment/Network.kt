/*
 * Describes a network by its name and an optional login token, readable by both Jackson and
 * kotlinx.serialization. Both map the JSON key mobile_login_token onto loginToken, and
 * kotlinx.serialization falls back to null when that key is absent.
 */
package com.prinelio.core.model.remote.api.environment

import androidx.compose.runtime.internal.StabilityInferred
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@StabilityInferred(parameters = 0)
@Serializable
@JsonIgnoreProperties(ignoreUnknown = true)
data class Network(
    @JsonProperty("name")
    val name: String,
    @JsonProperty("mobile_login_token")
    @SerialName("mobile_login_token")
    val loginToken: String? = null,
) {
    // A network without a login token is the default one.
    internal val isDefault: Boolean
        get() = loginToken == null
}
