package app.ui.options

import com.prinelio.core.model.local.nav.NavHostRoute
import com.prinelio.core.ui.care.reason.ReasonForVisitViewModel

/**
 * Hands a route chosen on the reason list to [onCareNav] once, then clears it from the view
 * model.
 */
internal suspend fun ReasonForVisitRouteEffect(vm: ReasonForVisitViewModel, onCareNav: (NavHostRoute) -> Unit) {
    // Any state that is not a Care route is left in place and nothing is handed on.
    val route = vm.state.value as? NavHostRoute.Care ?: return
    // Cleared before the callback runs, so the same route is handed on only once.
    vm.mutableState.value = null
    onCareNav(route)
}
