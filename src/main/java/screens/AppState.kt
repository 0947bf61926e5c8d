package screens

import androidx.compose.runtime.Composable
import com.prinelio.core.ui.media.MediaPager

/**
 * Content of the media fragment's compose view: the full-screen media pager with its default view
 * model.
 */
object AppState : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // No arguments are passed, so MediaPager uses its default view model.
        MediaPager()
    }
}
