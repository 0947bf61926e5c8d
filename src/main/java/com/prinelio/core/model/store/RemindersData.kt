/*
 * Serializable reminder state: both times default to null and both completion flags to false when
 * they are not given.
 */
package com.prinelio.core.model.store

import kotlinx.serialization.Serializable

@Serializable
data class RemindersData(
    val locationReminderTime: Long? = null,
    val locationReminderComplete: Boolean = false,
    val notificationReminderTime: Long? = null,
    val notificationReminderComplete: Boolean = false
)
