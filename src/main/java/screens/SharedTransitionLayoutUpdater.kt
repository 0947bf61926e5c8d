package screens

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.prinelio.core.ui.media.MediaViewModel
import com.prinelio.core.ui.media.trackPageChange
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Effect of the media pager: reports a page view for the first page and for each page the user
 * settles on, until the effect leaves the composition.
 */
class SharedTransitionLayoutUpdater(
    private val pagerState: PagerState,
    private val viewModel: MediaViewModel,
    private val lastTrackedPage: MutableState<Int?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // snapshotFlow emits the current page at once, then only when it changes. That is how the
        // first page is tracked. collect suspends until the effect is cancelled.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            trackPageChange(viewModel, lastTrackedPage, page)
        }
    }
}
