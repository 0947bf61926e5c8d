/*
 * Suspend action for a notification test screen that passes the stored push message, with the view
 * model's location, to the messaging manager's handleMessage; the coroutine scope argument is not
 * used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.compose

import com.prinelio.core.model.remote.push.PushPayload
import com.prinelio.core.platform.ConnectFirebaseMessagingManager
import com.prinelio.core.ui.debug.notification.NotificationTestViewModel
import kotlinx.coroutines.CoroutineScope

class SendTestPushAction(
    private val model: NotificationTestViewModel,
    private val message: PushPayload.Message
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val connectFirebaseMessagingManager: ConnectFirebaseMessagingManager = model.messagingManager.get() as ConnectFirebaseMessagingManager
        connectFirebaseMessagingManager.handleMessage(message, model.location)
    }
}
