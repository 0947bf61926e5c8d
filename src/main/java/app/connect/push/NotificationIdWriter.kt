/*
 * Produces a copy of the stored notification data with only lastPushNotificationId set to the
 * given id.
 */
package app.connect.push

import com.prinelio.core.model.store.NotificationData

class NotificationIdWriter(
    private val id: Int,
) {
    suspend fun write(notification: NotificationData): NotificationData {
        return notification.copy(lastPushNotificationId = id)
    }
}
