package app.debug.ui

import androidx.navigation.NavHostController
import com.prinelio.core.model.local.nav.NavHostRoute
import kotlinx.coroutines.CoroutineScope

/**
 * Opens the pcap list that the debug screen was started for; with no such list it does nothing.
 * [completion] is the continuation slot of the launched effect, passed as null.
 */
class NavigateToPcapListEffect(
    private val pcapList: NavHostRoute.Debug.PcapSettings.PcapList?,
    private val navController: NavHostController,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null list navigates nowhere; scope and completion are not read here.
        pcapList?.let { navController.navigate(it) }
    }
}
