/*
 * Allocates the next push notification id by reading the stored last id, adding one, and saving
 * the new value back to the notification store.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.connect.push

import com.prinelio.core.platform.ConnectFirebaseMessagingManager

import kotlinx.coroutines.flow.first

class NextNotificationIdFetcher(
    private val manager: ConnectFirebaseMessagingManager,
) {
    suspend fun fetch(): Int {
        val notificationStore = manager.notificationDataStore.get()
        val notificationData = notificationStore.data.first()
        // For example, a stored last id of 41 gives 42.
        val nextNotificationId = notificationData.lastPushNotificationId + 1
        // Only lastPushNotificationId is replaced, with the value computed above.
        manager.notificationDataStore.get().updateData {
            NotificationIdWriter(nextNotificationId).write(it)
        }
        return nextNotificationId
    }
}
