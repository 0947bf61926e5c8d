package app.providers.ui

import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import com.prinelio.core.model.local.nav.NavHostRoute
import com.prinelio.core.ui.providers.ProvidersTabFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs when the tab's refresh flag changes: a refresh of the shown tab returns its navigation to
 * the landing pane, but a provider's page that a link or card asked for stays open.
 */
class ProvidersSearchEffect(
    private val fragment: ProvidersTabFragment,
    private val navController: NavHostController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The != true test makes a missing back stack entry or destination count as "not a detail
        // page", so the navigation still resets.
        if (fragment.isRefreshing.value && navController.currentBackStackEntry?.destination?.hasRoute<NavHostRoute.Providers.Detail>() != true) {
            // Passing false as inclusive keeps the landing pane on the stack and pops only what
            // lies above it.
            navController.popBackStack(NavHostRoute.Providers.Landing, false)
        }
    }
}
