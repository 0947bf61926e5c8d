/*
 * Fixed channel ids and notification ids for arrival alerts and push messages.
 */
package com.prinelio.client.data.model.local.notification

const val NOTIFICATION_CHANNEL_ID_ARRIVAL = "onsiteNotificationChannel"
const val NOTIFICATION_CHANNEL_ID_PUSH_MESSAGE = "pushMessageChannel"

const val NOTIFICATION_ID_ARRIVAL = 0
const val NOTIFICATION_ID_PUSH_MESSAGE_GROUP = 1
