package navlambdas

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import com.prinelio.core.ui.debug.invokeComposable
import com.prinelio.core.util.navigation.NavGraph

/**
 * Navigation steps for explicit-composer code.
 */
object NavGraphKt {
    /**
     * Reports every new route of [navController] to [listener], a `(String) -> Unit`.
     */
    @Suppress("UNCHECKED_CAST")
    fun ObserveNavController(navController: NavHostController, listener: Function1<*, *>, composer: Composer, changed: Int) =
        invokeComposable(composer, 0) { NavGraph(navController, listener as (String) -> Unit) }
}
