package mapwindow

import com.prinelio.core.ui.indoor.window.IndoorMapWindowViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Run when the map window resumes: lets location updates through to the window again and puts the
 * positioning back in navigation mode (replaying the site's pcap in playback mode), undoing the pause.
 */
class AppRestartTask(
    private val viewModel: IndoorMapWindowViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Set first, so location updates reach the window before the positioning is restarted.
        viewModel.setActive(true)
        app.indoor.IndoorMapPcapSync(viewModel)()
    }
}
