@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.connect.push

import com.prinelio.core.model.remote.push.PushPayload
import com.prinelio.core.platform.ConnectFirebaseMessagingManager

class PushMessageResumeState(
    private val manager: ConnectFirebaseMessagingManager,
) {
    var savedManager: ConnectFirebaseMessagingManager? = null
    var savedMessage: PushPayload.Message? = null
    var savedMap: Map<*, *>? = null
    var savedFlag: Boolean? = null
    var result: Any? = null
    var label: Int = 0

    /**
     * Keeps the resumed value and marks label with the sign bit. The handler is re-entered with
     * the saved message and no location; without a saved message nothing is handled.
     */
    suspend fun resume(value: Any?): Any? {
        result = value
        // High bit flags the call as a resumption of a suspended run
        label = label or Int.MIN_VALUE
        return manager.handleMessage(savedMessage ?: return null, null)
    }
}
