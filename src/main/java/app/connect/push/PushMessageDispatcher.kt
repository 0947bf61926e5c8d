/*
 * Passes a push payload and a location to the messaging manager's message handler.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.connect.push

import com.prinelio.core.model.remote.push.PushPayload
import com.prinelio.core.platform.ConnectFirebaseMessagingManager
import com.prinelio.ips.GZMLocation

class PushMessageDispatcher(
    private val manager: ConnectFirebaseMessagingManager,
    private val payload: PushPayload,
    private val location: GZMLocation,
) {
    suspend fun dispatch() {
        // The cast needs the payload to be a PushPayload.Message; any other subtype throws
        // ClassCastException before the handler runs.
        manager.handleMessage(payload as PushPayload.Message, location)
    }
}
