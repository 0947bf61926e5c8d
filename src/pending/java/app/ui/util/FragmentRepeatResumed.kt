/*
 * Suspend function over a fragment that, whenever its view lifecycle reaches RESUMED, takes and
 * runs the actions queued under RESUMED in pendingActionsByState.
 */
package app.ui.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.prinelio.core.ui.base.BaseFragment
import kotlinx.coroutines.CoroutineScope

class FragmentRepeatResumed(val fragment: BaseFragment<*, *>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(
            fragment.viewLifecycleOwner,
        ) {
            // The block restarts on each return to RESUMED, but because remove detaches the list,
            // only actions queued since the last pass run.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {

                // Runs the actions queued for this state once the view lifecycle reaches it
                fragment.pendingActionsByState
                    .remove(Lifecycle.State.RESUMED)
                    ?.forEach { action -> action.invoke() }
            }
        }
    }
}
