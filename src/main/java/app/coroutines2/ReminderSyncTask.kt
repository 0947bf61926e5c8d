/*
 * Resolves the reminders repository from the given context on each run, then calls
 * setLocationReminder.
 */
package app.coroutines2

import android.content.Context
import com.prinelio.core.app.di.resolveRemindersRepository

class ReminderSyncTask(private val context: Context) {
    suspend fun run() {
        resolveRemindersRepository(context).setLocationReminder()
    }
}
