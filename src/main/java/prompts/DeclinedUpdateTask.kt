package prompts

import com.prinelio.core.ui.main.MainViewModel
import kotlin.coroutines.Continuation

/**
 * Runs when the user declined or canceled the flexible update: the flexible install is recorded
 * as dismissed. Called as the coroutine block (scope, continuation); it finishes
 * without suspending.
 */
class DeclinedUpdateTask(
    private val viewModel: MainViewModel,
    continuation: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    /**
     * Neither argument is read. Returning Unit tells the caller that the block finished without
     * suspending.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        viewModel.appVersionRepository.get().setFlexibleInstallDismissed(true)
        return Unit
    }
}
