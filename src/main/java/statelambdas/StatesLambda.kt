package statelambdas

import androidx.compose.runtime.MutableState
import com.prinelio.core.model.local.nav.NavHostRoute
import com.prinelio.core.ui.widget.TextSource
import kotlinx.serialization.serializer

/**
 * Follows the debug screen's navigation ([kind] 11): on each new route it sets the toolbar title,
 * whether the toolbar shows a close button (on the landing screen) instead of back, and whether its
 * action button is on (on the log viewer, which has options).
 */
class StatesLambda(
    private val titleState: MutableState<TextSource>,
    private val isCloseState: MutableState<Boolean>,
    private val actionEnabledState: MutableState<Boolean>,
    private val kind: Int,
) : (String) -> Unit {

    override fun invoke(route: String) {
        // Routes are compared by their serializer's serial name, not by their arguments.
        val isLanding = route == serializer<NavHostRoute.Debug.Landing>().descriptor.serialName
        isCloseState.value = isLanding
        // Only the log viewer turns the action button on. Every other route turns it off.
        actionEnabledState.value = route == serializer<NavHostRoute.Debug.LogViewer>().descriptor.serialName
        // For example, "x.Debug.LogViewer/{id}?q={q}" gives "LogViewer".
        titleState.value = if (isLanding) {
            // The landing screen shows the string resource with no format arguments.
            TextSource.StringRes(DEBUG_TITLE, listOf())
        } else {
            // The last part of the route's serial name, without its arguments, names the screen.
            TextSource.Raw(route.substringBefore('/').substringBefore('?').substringAfterLast('.'))
        }
    }

    private companion object {
        // string debug_title
        const val DEBUG_TITLE = 2131820826
    }
}
