/*
 * Jackson-parsed error body: status code, error text and message; extra keys ignored.
 */
package com.prinelio.client.data.model.api.environment

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class Error(
    val statusCode: Int,
    val error: String,
    val message: String
)
