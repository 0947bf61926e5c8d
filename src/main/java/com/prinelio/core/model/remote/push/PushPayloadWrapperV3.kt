/*
 * Serializable wrapper that reads a push message nested under the "v3" key.
 */
package com.prinelio.core.model.remote.push

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PushPayloadWrapperV3(
	@SerialName("v3")
	val payload: PushPayload.Message
)
