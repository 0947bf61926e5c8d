/*
 * Request body that pairs a push provider name with its token.
 */
package com.prinelio.core.model.remote.api.push

class PushRegistrationRequest(
    val provider: String,
    val providerToken: String
)
