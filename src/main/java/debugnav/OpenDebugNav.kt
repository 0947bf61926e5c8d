package debugnav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.prinelio.core.ui.debug.DebugSettingsScreen
import com.prinelio.core.ui.debug.invokeComposable

/**
 * Content of the debug landing destination: the debug settings screen.
 */
class OpenDebugNav(private val navController: NavHostController) :
    (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    /**
     * The scope, back stack entry and change bits are never read; the screen is drawn under the
     * given composer with no change flags.
     */
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) =
        invokeComposable(composer, 0) { DebugSettingsScreen(navController = navController) }
}
