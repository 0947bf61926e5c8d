/*
 * Dispatches search-screen events to the place search view model by kind: 0 is an explore action,
 * 1 a type-ahead suggestion, 2 and 3 favourite taps by index, 4 a route preview step selection,
 * and anything else a text query for suggestions. Action and suggestion taps both end in
 * handleActionLink. The favourite kinds launch their trackers only when the bottom panel is of the
 * matching type, otherwise the tap is dropped. The step branch updates the route step state and
 * logs the new stage.
 */
package app.places

import androidx.lifecycle.viewModelScope
import app.placesearch2.TypeAheadSuggestionCoroutine
import com.prinelio.core.model.db.action.TypeAheadSuggestion
import com.prinelio.core.model.db.map.ExploreAction
import com.prinelio.core.model.local.map.RoutePreviewDestination
import com.prinelio.core.ui.places.search.FavoriteToggleAnalytics
import com.prinelio.core.ui.places.search.PlaceFavoriteTracker
import com.prinelio.core.ui.places.search.PlaceSearchViewModel
import com.prinelio.core.util.AnalyticsManager
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PlaceSearchHandler(
    private val viewModel: PlaceSearchViewModel,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        when (kind) {
            0 -> {
                val action = event as ExploreAction
                // Mutable so siteId can be added only when the explore panel is showing.
                val eventProperties = mutableMapOf<String, Any>(
                    "actionUrl" to action.url,
                    "actionTitle" to action.label,
                )
                (viewModel.bottomPanelState.value as? PlaceSearchViewModel.BottomPanel.Explore)
                    ?.siteId
                    ?.let { eventProperties["siteId"] = it }
                AnalyticsManager.trackEvent("ExploreAction", eventProperties)
                // Explore actions pass an empty current term, unlike suggestions, which pass the
                // live search text.
                viewModel.handleActionLink(
                    actionLink = action.url,
                    linkText = action.label,
                    currentSearchTerm = "",
                )
            }

            1 -> {
                val suggestion = event as TypeAheadSuggestion
                // launch returns without waiting, so handleActionLink does not wait for the
                // suggestion coroutine to finish.
                viewModel.viewModelScope.launch(
                    block = TypeAheadSuggestionCoroutine(viewModel, suggestion)
                )
                viewModel.handleActionLink(
                    actionLink = suggestion.actionLink.url,
                    linkText = suggestion.actionLink.label,
                    currentSearchTerm = viewModel.searchTermState.value,
                )
            }

            2 -> {
                val index = event as Int
                (viewModel.bottomPanelState.value as? PlaceSearchViewModel.BottomPanel.PlaceResults)
                    ?.let { panel ->
                        viewModel.viewModelScope.launch(
                            block = FavoriteToggleAnalytics(viewModel, index, panel)
                        )
                    }
            }

            3 -> {
                val index = event as Int
                (viewModel.bottomPanelState.value as? PlaceSearchViewModel.BottomPanel.PlaceGroup)
                    ?.let { panel ->
                        viewModel.viewModelScope.launch(
                            block = PlaceFavoriteTracker(viewModel, index, panel)
                        )
                    }
            }

            4 -> {
                val selectedIndex = event as Int
                // update retries the lambda if the state changes concurrently, so the analytics
                // call inside can fire more than once for one tap; a null state stays null and
                // logs nothing.
                viewModel.routeStepsState.update { currentState ->
                    currentState?.copy(selectedStepIndex = selectedIndex)?.also {
                        // Only place destinations carry a POI id; others log -1, e.g. a pin
                        // destination at step 2 of 5 logs stage 2, count 5, id -1.
                        val destination =
                            it.inputs.destination as? RoutePreviewDestination.PlaceDest
                        val eventProperties = mapOf<String, Any>(
                            "routePreviewStage" to selectedIndex,
                            "routePreviewStageCount" to it.steps.size,
                            "destinationPoiId" to (destination?.place?.id ?: -1),
                            "destinationPoiName" to
                                it.inputs.destination.name,
                        )
                        AnalyticsManager.trackEvent("IndoorRoutePreview", eventProperties)
                    }
                }
            }

            else -> viewModel.requestSuggestions(event as String)
        }
        return Unit
    }
}
