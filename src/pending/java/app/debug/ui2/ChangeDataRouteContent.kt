/*
 * Navigation destination content for the change-data home screen. It resolves the root back stack
 * entry of the change-data graph, gets a Hilt view model scoped to that entry, and passes the
 * model to ChangeDataHome with back and select handlers.
 */
package app.debug.ui2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.catalog.callbacks.DebugMenuNavigation
import com.prinelio.core.model.local.nav.NavHostRoute
import com.prinelio.core.ui.debug.data.ChangeDataHome
import com.prinelio.core.ui.debug.data.ChangeDataViewModel

class ChangeDataRouteContent(val navController: NavController) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry) {
        val root = NavHostRoute.Debug.ChangeData.Root
        // The view model is scoped to the root entry of the change-data graph
        val rootEntry = remember(p2) { navController.getBackStackEntry(root) }
        val viewModel = hiltViewModel<ChangeDataViewModel>(rootEntry)
        ChangeDataHome(
            viewModel = viewModel,
            onClickBack = remember(navController) { DebugMenuNavigation(navController, 13) },
            onClickSelect = remember(navController) { DebugMenuNavigation(navController, 14) },
        )
    }
}
