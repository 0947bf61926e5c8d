/*
 * Suspend function object that ignores its coroutine scope and asks the view model to refresh its
 * data versions.
 */
package app.debug.ui2

import com.prinelio.core.ui.debug.data.ChangeDataViewModel
import kotlinx.coroutines.CoroutineScope

class ChangeDataSuspendAction(
    val viewModel: ChangeDataViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.refreshDataVersions()
    }
}
