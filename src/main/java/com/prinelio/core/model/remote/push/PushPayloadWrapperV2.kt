/*
 * Reads a push payload held under the serialized field named v2.
 */
package com.prinelio.core.model.remote.push

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PushPayloadWrapperV2(
    @SerialName("v2") val payload: PushPayload,
)
