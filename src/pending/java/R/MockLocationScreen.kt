/*
 * Builds a navigation destination for the mock location pane, bound to the given controller. It
 * gets its view model through Hilt and sends back navigation up the stack.
 */
package R

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.prinelio.core.model.local.nav.NavHostRoute
import com.prinelio.core.ui.debug.location.MockLocationPane
import com.prinelio.core.ui.debug.location.MockLocationViewModel

fun MockLocationScreen(
  navController: NavController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
  // The view model is scoped to the mock location graph's root entry.
  val viewModel = hiltViewModel<MockLocationViewModel>(
    remember(it) {
      // Keyed on the current entry, so the lookup reruns only when that entry changes; it throws
      // if the root route is not on the back stack.
      navController.getBackStackEntry(NavHostRoute.Debug.MockLocation.Root)
    }
  )

  MockLocationPane(
    viewModel = viewModel,
    onBack = {
      navController.navigateUp()
    }
  )
}
