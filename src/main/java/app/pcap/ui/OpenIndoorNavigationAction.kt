package app.pcap.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.core.os.bundleOf
import com.prinelio.core.app.di.resolveActionHandler
import com.prinelio.core.model.store.RouteNode
import com.prinelio.core.ui.debug.pcap.PcapListViewModel
import com.prinelio.core.ui.main.MainActivity
import com.prinelio.core.util.navigation.ActionHandler
import kotlinx.coroutines.flow.update

/**
 * Does nothing when no place id is pending. Otherwise it clears the view model's pending id before
 * opening the indoor navigation screen with that place id.
 */
suspend fun OpenIndoorNavigationAction(
    viewModel: PcapListViewModel,
    context: Context,
    placeIdState: MutableState<Int?>,
) {
    if (placeIdState.value != null) {
        // Indoor navigation reads its destination from the stored route, as navigating to a place stores
        // it; stored before the pending id is consumed, which restarts the effect that runs this.
        resolveActionHandler(context).routingRepository.get().setDestination(RouteNode.Place(placeIdState.value!!))
        // Consume the pending request before navigating
        viewModel.indoorNavPlaceId.update { null }
        // The handler is resolved from the context passed in on each call.
        val handler: ActionHandler = resolveActionHandler(context)
        ActionHandler.openMainFragment(
            context,
            MainActivity.ChildFragment.INDOOR_NAV,
            bundleOf("placeId" to placeIdState.value),
        )
    }
}
