/*
 * Draws a full-screen media viewer: a top row with a back button and a page counter, then a
 * pinch-to-zoom pager that shows one thumbnail per media item. The pager state is shared, since
 * the pager moves it and the counter reads currentPage from it, so the two stay in step. Back
 * presses go to the given dispatcher, which may be null.
 */
package media

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.navigation.BackPressedAction
import com.prinelio.core.model.db.brand.Media
import com.prinelio.core.platform.ui.theme.ConnectTheme
import media.`ComposableSingletons$MediaFragmentKt`
import com.prinelio.core.ui.media.MediaThumbnail
import com.prinelio.core.ui.widget.PinchToZoomPager
import androidx.compose.foundation.pager.PagerState

class MediaScreenContent(
    val pagerState: PagerState,
    val backDispatcher: OnBackPressedDispatcher?,
    val media: List<Media>,
    val title: String
) {
    @Composable
    operator fun invoke() {
        Box(modifier = Modifier.fillMaxWidth()) {
            // The action is remembered with backDispatcher as its key, so it is rebuilt only when
            // the dispatcher changes. The wrapper lambda calls the action and returns Unit so that
            // it fits IconButton's onClick.
            val backPressedAction: Function0<Unit> =
                remember<Function0<Unit>>(backDispatcher) {
                    BackPressedAction(
                        backDispatcher, 5
                    ).let { action -> { action.invoke(); Unit } }
                }
            IconButton(
                onClick = backPressedAction, modifier = Modifier.align(Alignment.CenterStart),
                content = `ComposableSingletons$MediaFragmentKt`.backButtonContent
            )
            // Page counter: current page (1-based) and total count
            Text(
                stringResource(
                    2131821288,
                    pagerState.currentPage + 1,
                    media.size
                ),
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(ConnectTheme.dimensions.padding),
                style = ConnectTheme.typography.textStyle
            )
        }
        // Each page index selects media[page], so the pager's page count must not exceed
        // media.size.
        PinchToZoomPager(modifier = Modifier.fillMaxSize(), pagerState = pagerState) {
                pageModifier, page ->
            MediaThumbnail(
                modifier = pageModifier, media = media[page], title = title
            )
        }
    }
}
