/*
 * Suspending effect that watches the pager's current page and passes each new value to an
 * AutoScrollEffect built from the view model and loading flag.
 */
package media

import androidx.compose.runtime.MutableState
import com.prinelio.core.ui.media.MediaViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.pager.PagerState as ComposeImageSource
import androidx.compose.runtime.snapshotFlow

class LoadMediaEffect(
    val pagerState: ComposeImageSource,
    val viewModel: MediaViewModel,
    val loadingState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // snapshotFlow emits only when currentPage changes, and collect suspends while the
        // caller's coroutine runs.
        snapshotFlow {
            pagerState.currentPage
        }
            .collect(AutoScrollEffect(viewModel, loadingState))
    }
}
