package ui.startup

import android.content.Context
import com.prinelio.core.app.di.resolveRemindersRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the location reminder setup of the reminders repository.
 *
 * @property context Application or Activity context.
 */
class RemindersCheckTask(private val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The repository is resolved anew on every invocation.
        resolveRemindersRepository(context).setLocationReminder()
    }
}
