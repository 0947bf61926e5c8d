package ui.startup

import android.content.Context
import com.prinelio.core.app.di.resolveRemindersRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the notification reminder setup of the reminders repository.
 *
 * @property context Application or Activity context.
 */
class RemindersRescheduleTask(private val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Resolves the repository each call, like RemindersCheckTask.
        resolveRemindersRepository(context).setNotificationReminder()
    }
}
