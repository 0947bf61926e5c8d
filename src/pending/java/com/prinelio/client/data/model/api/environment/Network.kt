/*
 * Parsed from the JSON keys name and mobile_login_token; any other keys are ignored.
 */
package com.prinelio.client.data.model.api.environment

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class Network(
    @JsonProperty("name") val name: String,
    @JsonProperty("mobile_login_token") val loginToken: String
) {

    /**
     * Typed overload that is true only when both token and name match.
     */
    fun equals(other: Network): Boolean = other.loginToken == loginToken && other.name == name

}
