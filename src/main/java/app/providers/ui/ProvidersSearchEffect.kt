package app.providers.ui

import androidx.navigation.NavHostController
import com.prinelio.core.model.local.nav.NavHostRoute
import com.prinelio.core.ui.providers.ProvidersTabFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs when the tab's refresh flag changes: a refresh of the shown tab returns its navigation to
 * the landing pane.
 */
class ProvidersSearchEffect(
    private val fragment: ProvidersTabFragment,
    private val navController: NavHostController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (fragment.isRefreshing.value) {
            navController.popBackStack(NavHostRoute.Providers.Landing, false)
        }
    }
}
