/*
 * Registers the debug destinations on a NavGraphBuilder when invoked. It adds four screens as
 * typed composable routes, then four nested graphs, each under its Root route with its own start
 * destination, whose contents a DebugSubgraphBuilder fills in. The NavHostController and the
 * log-options state are captured at construction and read by the screen lambdas whenever those
 * destinations compose. The screens therefore see the same controller and state for as long as
 * this instance is used.
 */
package navlambdas

import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.prinelio.core.model.local.nav.NavHostRoute
import com.prinelio.core.ui.debug.DebugSettingsScreen
import com.prinelio.core.ui.debug.inappupdate.InAppUpdateSettingsScreen
import com.prinelio.core.ui.debug.logs.LogViewerPane
import com.prinelio.core.ui.debug.notification.NotificationTestScreen
import com.prinelio.core.util.navigation.SlidingEnterTransition
import com.prinelio.core.util.navigation.SlidingExitTransition
import com.prinelio.core.util.navigation.SlidingPopEnterTransition
import com.prinelio.core.util.navigation.SlidingPopExitTransition
import navgraph.DebugSubgraphBuilder

/**
 * Builds the navigation graph of the debug screens ([kind] 14): the debug settings landing, the
 * single screens, and the nested graphs of [DebugSubgraphBuilder]. Every screen slides in and out.
 * [logOptionsState] holds whether the log viewer shows its options.
 */
class NavControllerLambda(
    private val kind: Int,
    private val navController: NavHostController,
    private val logOptionsState: MutableState<Boolean>,
) : (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) {
        builder.composable<NavHostRoute.Debug.Landing>(
            enterTransition = SlidingEnterTransition,
            exitTransition = SlidingExitTransition,
            popEnterTransition = SlidingPopEnterTransition,
            popExitTransition = SlidingPopExitTransition,
        ) {
            // Only the landing screen receives the controller; the other single screens here are
            // called without arguments.
            DebugSettingsScreen(navController = navController)
        }
        builder.composable<NavHostRoute.Debug.InAppUpdateSettings>(
            enterTransition = SlidingEnterTransition,
            exitTransition = SlidingExitTransition,
            popEnterTransition = SlidingPopEnterTransition,
            popExitTransition = SlidingPopExitTransition,
        ) {
            InAppUpdateSettingsScreen()
        }
        builder.composable<NavHostRoute.Debug.NotificationTest>(
            enterTransition = SlidingEnterTransition,
            exitTransition = SlidingExitTransition,
            popEnterTransition = SlidingPopEnterTransition,
            popExitTransition = SlidingPopExitTransition,
        ) {
            NotificationTestScreen()
        }
        builder.composable<NavHostRoute.Debug.LogViewer>(
            enterTransition = SlidingEnterTransition,
            exitTransition = SlidingExitTransition,
            popEnterTransition = SlidingPopEnterTransition,
            popExitTransition = SlidingPopExitTransition,
        ) {
            // The state's value is read during composition, so a change to logOptionsState
            // recomposes the pane. Dismissing the options writes false back into the same shared
            // state, which its owner can later set to true again.
            LogViewerPane(showTimestamps = logOptionsState.value, onOptionsDismiss = { logOptionsState.value = false })
        }
        // The start destination given here must be one of the routes the nested builder adds,
        // because Navigation rejects a graph whose start destination is not inside it.
        builder.navigation<NavHostRoute.Debug.ChangeData.Root>(startDestination = NavHostRoute.Debug.ChangeData.Landing) {
            // A new DebugSubgraphBuilder is created and invoked at once with the nested builder as
            // receiver, and it gets the same controller as the top-level screens.
            DebugSubgraphBuilder(navController, 1)(this)
        }
        // The four nested-graph blocks follow one pattern; only the root route, the start
        // destination and the number passed to the builder differ.
        builder.navigation<NavHostRoute.Debug.PcapSettings.Root>(startDestination = NavHostRoute.Debug.PcapSettings.SiteList) {
            DebugSubgraphBuilder(navController, 4)(this)
        }
        builder.navigation<NavHostRoute.Debug.MockLocation.Root>(startDestination = NavHostRoute.Debug.MockLocation.Landing) {
            DebugSubgraphBuilder(navController, 3)(this)
        }
        builder.navigation<NavHostRoute.Debug.DesignCatalog.Root>(startDestination = NavHostRoute.Debug.DesignCatalog.Landing) {
            DebugSubgraphBuilder(navController, 2)(this)
        }
    }
}
