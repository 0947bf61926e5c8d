/*
 * Keeps two reminder deadlines, one for location and one for notification, in a DataStore. The set
 * methods store the current time plus a delay, unless the matching complete flag is already set.
 * The clear methods compare the stored time with the clock and update the store once it has
 * passed. Each method reads the latest snapshot with first() before acting.
 */
package com.prinelio.core.data.repository

import androidx.datastore.core.DataStore
import com.prinelio.core.model.store.RemindersData
import dagger.Lazy
import dagger.Reusable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.first

@Reusable
class RemindersRepository @Inject constructor(
    val configRepository: Lazy<ConfigRepository>,
    val remindersDataStore: DataStore<RemindersData>
) {

    suspend fun clearLocationReminderIfDue(): Boolean {
        // A null time means no location reminder is pending, so nothing is due.
        val locationReminderTime = remindersDataStore.data.first().locationReminderTime ?: return false
        // The check is strictly after, so the reminder is not yet due at the exact stored
        // millisecond.
        return if (System.currentTimeMillis() > locationReminderTime) {
            // This path uses clearAll, while the notification path uses clearNotificationReminder.
            remindersDataStore.updateData { it.clearAll() }
            true
        } else false
    }

    suspend fun clearNotificationReminderIfDue(): Boolean {
        val notificationReminderTime = remindersDataStore.data.first().notificationReminderTime ?: return false
        return if (System.currentTimeMillis() > notificationReminderTime) {
            remindersDataStore.updateData { it.clearNotificationReminder() }
            true
        } else false
    }

    suspend fun setLocationReminder() {
        val reminders = remindersDataStore.data.first()
        if (reminders.locationReminderComplete) return

        val currentTime = System.currentTimeMillis()
        // For example, a 86,400,000 ms duration set at time T gives T + 86,400,000.
        val reminderDuration = configRepository.get().getCacheDurationMillis()
        val locationReminderTime = currentTime + reminderDuration
        remindersDataStore.updateData {
            it.setLocationReminderTime(locationReminderTime)
        }
    }

    suspend fun setNotificationReminder() {
        val reminders = remindersDataStore.data.first()
        if (reminders.notificationReminderComplete) return

        val currentTime = System.currentTimeMillis()
        // Fourteen days is 1,209,600,000 ms.
        val twoWeeksMillis = TimeUnit.DAYS.toMillis(14)
        val notificationReminderTime = currentTime + twoWeeksMillis

        remindersDataStore.updateData {
            it.setNotificationReminderTime(notificationReminderTime)
        }
    }

    companion object
}
