package com.prinelio.core.data.repository

import com.prinelio.core.model.store.RemindersData

/**
 * Both reminder times are cleared and the location reminder counts as done; whether the
 * notification reminder was done is kept.
 */
internal fun RemindersData.clearAll(): RemindersData =
    copy(locationReminderTime = null, locationReminderComplete = true, notificationReminderTime = null)

/**
 * The notification reminder time is cleared and the reminder counts as done.
 */
internal fun RemindersData.clearNotificationReminder(): RemindersData =
    copy(notificationReminderTime = null, notificationReminderComplete = true)

/**
 * Only the time changes; the location reminder's completed flag is left as it is.
 */
internal fun RemindersData.setLocationReminderTime(time: Long): RemindersData =
    copy(locationReminderTime = time)

/**
 * Only the time changes; the notification reminder's completed flag is left as it is.
 */
internal fun RemindersData.setNotificationReminderTime(time: Long): RemindersData =
    copy(notificationReminderTime = time)
