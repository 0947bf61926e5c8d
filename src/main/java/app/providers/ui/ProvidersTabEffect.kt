package app.providers.ui

import androidx.navigation.NavHostController
import com.prinelio.core.model.local.nav.NavHostRoute
import com.prinelio.core.ui.providers.ProvidersTabFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs when a provider is selected from outside the tab (a link or a card): opens that provider's
 * detail once and clears the selection.
 */
class ProvidersTabEffect(
    private val fragment: ProvidersTabFragment,
    private val navController: NavHostController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Null means no provider was asked for, so nothing navigates.
        val physicianId = fragment.selectedProviderId.value ?: return
        navController.navigate(NavHostRoute.Providers.Detail(physicianId))
        // Cleared after navigating, so the next run of the effect does not open the same page
        // again.
        fragment.selectedProviderId.value = null
    }
}
