package com.prinelio.core.model.store

import kotlinx.serialization.Serializable

/**
 * Decoding falls back to 1 when the stored data lacks this field.
 */
@Serializable
data class NotificationData(
  val lastPushNotificationId: Int = 1,
  /** Set once a push notification has been received and shown. */
  val notificationReceived: Boolean = false,
)
