/*
 * Acts as the builder lambda of a nested navigation graph: invoke registers the destinations of
 * one debug section on the given NavGraphBuilder. In the change data and mock location sections,
 * every destination looks up its section's Root back-stack entry and asks Hilt for the view model
 * owned by that entry. As a result, the panes of a section read and write one instance. The pcap
 * section shares nothing: the site list passes the chosen site's id to the list screen through the
 * route.
 */
package navgraph

import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.prinelio.core.model.local.nav.NavHostRoute
import com.prinelio.core.ui.debug.data.ChangeDataHome
import com.prinelio.core.ui.debug.data.ChangeDataViewModel
import com.prinelio.core.ui.debug.data.ChangeNetworkPane
import com.prinelio.core.ui.debug.data.ChangeVersionPane
import com.prinelio.core.ui.debug.design.DesignCatalogGraph
import com.prinelio.core.ui.debug.location.IndoorXYPickerPane
import com.prinelio.core.ui.debug.location.MockLocationScreen
import com.prinelio.core.ui.debug.location.MockLocationViewModel
import com.prinelio.core.ui.debug.pcap.PcapListScreen
import com.prinelio.core.ui.debug.pcap.PcapSiteListPane

/**
 * Builds one nested graph of the debug screens, chosen by [kind]: 1 change data, 2 design catalog,
 * 3 mock location, 4 pcap settings. The screens of a graph share the view model scoped to the
 * graph's root entry.
 */
class DebugSubgraphBuilder(
    private val navController: NavHostController,
    private val kind: Int,
) : (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) {
        // Any kind other than 1, 2 or 3, including 0 and negatives, builds the pcap graph.
        when (kind) {
            1 -> builder.changeData()
            // The design catalog is a single destination with no shared view model.
            2 -> builder.composable<NavHostRoute.Debug.DesignCatalog.Landing> { DesignCatalogGraph() }
            3 -> builder.mockLocation()
            else -> builder.pcapSettings()
        }
    }

    private fun NavGraphBuilder.changeData() {
        // The Root lookup is remembered per entry, so it runs once for each destination entry.
        // getBackStackEntry throws if Root is not on the back stack, so these destinations must
        // only be reached inside their graph.
        composable<NavHostRoute.Debug.ChangeData.Landing> { entry ->
            val root = remember(entry) { navController.getBackStackEntry(NavHostRoute.Debug.ChangeData.Root) }
            ChangeDataHome(
                viewModel = hiltViewModel<ChangeDataViewModel>(root),
                onNetworkCellClick = { navController.navigate(NavHostRoute.Debug.ChangeData.Network) },
                onDataVersionCellClick = { navController.navigate(NavHostRoute.Debug.ChangeData.Version) },
            )
        }
        composable<NavHostRoute.Debug.ChangeData.Network> { entry ->
            val root = remember(entry) { navController.getBackStackEntry(NavHostRoute.Debug.ChangeData.Root) }
            ChangeNetworkPane(hiltViewModel<ChangeDataViewModel>(root))
        }
        composable<NavHostRoute.Debug.ChangeData.Version> { entry ->
            val root = remember(entry) { navController.getBackStackEntry(NavHostRoute.Debug.ChangeData.Root) }
            ChangeVersionPane(hiltViewModel<ChangeDataViewModel>(root))
        }
    }

    private fun NavGraphBuilder.mockLocation() {
        // Uses the same Root-scoped pattern as the change data section, so the picker and the
        // landing screen get the same MockLocationViewModel instance.
        composable<NavHostRoute.Debug.MockLocation.Landing> { entry ->
            val root = remember(entry) { navController.getBackStackEntry(NavHostRoute.Debug.MockLocation.Root) }
            MockLocationScreen(
                viewModel = hiltViewModel<MockLocationViewModel>(root),
                onChooseIndoorXYClick = { navController.navigate(NavHostRoute.Debug.MockLocation.IndoorXYPicker) },
            )
        }
        composable<NavHostRoute.Debug.MockLocation.IndoorXYPicker> { entry ->
            val root = remember(entry) { navController.getBackStackEntry(NavHostRoute.Debug.MockLocation.Root) }
            IndoorXYPickerPane(hiltViewModel<MockLocationViewModel>(root))
        }
    }

    private fun NavGraphBuilder.pcapSettings() {
        composable<NavHostRoute.Debug.PcapSettings.SiteList> {
            // Only the site's mapSiteId is carried, as a route argument of PcapList.
            PcapSiteListPane(onSiteClick = { site ->
                navController.navigate(NavHostRoute.Debug.PcapSettings.PcapList(mapSiteId = site.mapSiteId))
            })
        }
        composable<NavHostRoute.Debug.PcapSettings.PcapList> {
            // Built with no parameters and no shared view model, unlike the other sections.
            PcapListScreen()
        }
    }
}
