package com.prinelio.core.ui.care

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.prinelio.core.model.local.nav.NavHostRoute
import com.prinelio.core.ui.care.booking.PriviBexRoute
import com.prinelio.core.ui.care.map.MelreTraRoute
import com.prinelio.core.ui.care.reason.ReasonForVisitRoute

/**
 * Destinations of the care pop-up: the reason for the visit, the care map and the booking page.
 * [navigate] moves between them; leaving the first destination closes [fragment].
 */
fun NavGraphBuilder.careNavGraph(navigate: (NavHostRoute) -> Unit, fragment: CareFragment) {
    // requireActivity is read when close runs, so closing after the fragment detaches throws
    // IllegalStateException.
    val close = { fragment.requireActivity().onBackPressedDispatcher.onBackPressed() }
    composable<NavHostRoute.Care.ReasonForVisit> {
        ReasonForVisitRoute(onCareNav = navigate)
    }
    composable<NavHostRoute.Care.Map> {
        MelreTraRoute(onCareNav = navigate, onClose = close)
    }
    composable<NavHostRoute.Care.Booking> {
        // A null view model makes PriviBexRoute use the one scoped to this destination.
        PriviBexRoute(viewModel = null, onClose = close)
    }
}
