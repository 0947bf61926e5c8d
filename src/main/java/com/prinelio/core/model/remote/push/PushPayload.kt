/*
 * Defines the push payload variants as a sealed serializable hierarchy, where each subclass's
 * serial name picks it during polymorphic decoding.
 */
package com.prinelio.core.model.remote.push

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class PushPayload {

    /**
     * Every variant carries an id, readable without knowing which subclass arrived.
     */
    abstract val id: String

    @Serializable
    @SerialName(PUSH_PAYLOAD_TYPE_DATA)
    data class Data(
        override val id: String,
        val networkChannelIds: List<String>,
        val action: DataAction
    ) : PushPayload()

    @Serializable
    @SerialName(PUSH_PAYLOAD_TYPE_MESSAGE)
    data class Message(
        override val id: String,
        val notification: NotificationMessage
    ) : PushPayload()
}
