package webview.permissions

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.providers.ui.ProviderLandingPane
import app.providers.ui.ProviderSearchPane
import com.prinelio.core.model.local.nav.NavHostRoute
import com.prinelio.core.ui.providers.detail.ProviderDetailContainer

/**
 * Graph of the providers tab, built on [navController]: the landing pane, the search pane and a
 * provider's detail. [enabled] is true while the tab is shown, so the panes report their screen
 * views only then. [id] selects the graph; the providers tab builds graph 2.
 */
class NavHostRouteBuilder(
    val id: Int,
    val navController: NavHostController,
    val enabled: Boolean,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // Copied to locals so the destination lambdas capture these values and not this builder.
        val navController = navController
        val enabled = enabled
        builder.composable<NavHostRoute.Providers.Landing> {
            // Invoked with the current composer. 0 passes no change flags, so the pane compares
            // its arguments itself.
            ProviderLandingPane(enabled, navController).invoke(currentComposer, 0)
        }
        builder.composable<NavHostRoute.Providers.Search> {
            ProviderSearchPane(enabled, navController).invoke(currentComposer, 0)
        }
        builder.composable<NavHostRoute.Providers.Detail> {
            // enabled is passed as scrollToTop. Back pops the controller's stack.
            ProviderDetailContainer(scrollToTop = enabled, onBack = { navController.popBackStack() })
        }
    }
}
