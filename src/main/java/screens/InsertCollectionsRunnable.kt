package screens

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import com.prinelio.core.model.db.brand.Media
import media.MediaScreenContent

/**
 * Body of the media pager column: the header row (back button and page counter) over the pager,
 * both driven by [pagerState].
 */
class InsertCollectionsRunnable(
    private val pagerState: PagerState,
    private val backDispatcher: OnBackPressedDispatcher?,
    private val media: List<Media>,
    private val title: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // MediaScreenContent returns the content. The trailing () draws it in this composition;
        // without it nothing is drawn.
        MediaScreenContent(pagerState, backDispatcher, media, title)()
    }
}
