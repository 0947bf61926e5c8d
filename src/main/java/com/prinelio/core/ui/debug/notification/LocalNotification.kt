package com.prinelio.core.ui.debug.notification

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.prinelio.core.R

/*
 * The local test notification that the notification test screen sends: its message, icon and
 * schedule, and the call that posts it.
 */

/** The message text of a test notification. */
data class Message(val socialMessage: String?)

/** The icon of a test notification: an image, or a background colour or image behind it. */
data class SpokeIconEntity(
    val imageUrl: String,
    val iconBackgroundColor: String?,
    val iconBackgroundImageUrl: String?,
)

/** When a test notification fires: at [scheduledTime] (0 for now), on the event of [preferences]. */
data class NotificationSchedule(
    val scheduledTime: Long,
    val preferences: NotificationSchedulePreference,
)

data class NotificationSchedulePreference(
    val interval: List<Int>,
    val daysToRepeat: Int?,
    val notificationEventType: String,
    val payload: NotificationSchedulePayload,
)

/** The geofence of a location event: a centre and a radius. */
data class NotificationSchedulePayload(
    val latitude: Double,
    val longitude: Double,
    val radius: Double,
)

/** The screen's full-width send button. */
@Composable
internal fun ConnectButton(onClick: () -> Unit, text: String) {
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Text(text = text)
    }
}

/**
 * Posts the test notification at once on the push message channel, in the group
 * [notificationGroupId]. Nothing is posted while notifications are turned off. The geofence of
 * [notificationSchedule] is shown under the message when [includeGeofences] is set.
 */
fun pushLocalNotification(
    context: Context,
    notificationGroupId: String,
    socialMessage: Message,
    spokeIconEntity: SpokeIconEntity,
    showLogo: Boolean,
    logoUrl: String,
    notificationSchedule: NotificationSchedule,
    includeGeofences: Boolean,
) {
    val manager = NotificationManagerCompat.from(context)
    // Returns before building anything, so with notifications off nothing is posted and no
    // exception is thrown.
    if (!manager.areNotificationsEnabled()) return
    val text = socialMessage.socialMessage.orEmpty()
    val payload = notificationSchedule.preferences.payload
    // Left null when geofences are off, which leaves the sub text unset.
    val details = if (includeGeofences) {
        "${notificationSchedule.preferences.notificationEventType}: ${payload.latitude},${payload.longitude} r=${payload.radius}"
    } else {
        null
    }
    // On Android 8 and later, a notification on a channel that has not been created is not shown.
    val notification = NotificationCompat.Builder(context, "pushMessageChannel")
        .setSmallIcon(R.drawable.ic_stat_gozio)
        .setContentText(text)
        .setSubText(details)
        .setStyle(NotificationCompat.BigTextStyle().bigText(text))
        .setGroup(notificationGroupId)
        .build()
    try {
        // The id mixes the group's hash with the low 32 bits of the current millis, so repeated
        // sends get new ids and stack instead of replacing each other. Two sends of one group in
        // the same millisecond share an id, and the later one replaces the earlier.
        manager.notify(notificationGroupId.hashCode() xor System.currentTimeMillis().toInt(), notification)
    } catch (e: SecurityException) {
        // The notification permission was withdrawn meanwhile: nothing is shown.
    }
}
