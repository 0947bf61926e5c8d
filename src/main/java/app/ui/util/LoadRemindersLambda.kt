/*
 * Suspend function bound to a view model: invoking it ignores the scope and calls
 * setNotificationReminder on the view model's remindersRepository.get() result.
 */
package app.ui.util

import com.prinelio.core.ui.base.BaseActivityViewModel
import kotlinx.coroutines.CoroutineScope

internal class LoadRemindersLambda(val viewModel: BaseActivityViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.remindersRepository.get().setNotificationReminder()
    }
}
