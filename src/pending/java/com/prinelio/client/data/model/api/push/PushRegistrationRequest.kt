/*
 * Request body carrying a push provider name and that provider's token.
 */
package com.prinelio.client.data.model.api.push

class PushRegistrationRequest(
        val provider: String,
        val providerToken: String
)
