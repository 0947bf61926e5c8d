package searchtasks

import com.prinelio.core.model.local.map.RoutePreviewDestination
import com.prinelio.core.ui.places.search.PlaceSearchViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Body of PlaceSearchViewModel.previewRoute: builds the route preview to [destination].
 */
class RoutePreviewTask(
    private val destination: RoutePreviewDestination,
    private val viewModel: PlaceSearchViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the preview is built here. Cancellation comes from the caller's job, since the
        // scope is unused.
        viewModel.buildRoutePreview(destination)
    }
}
