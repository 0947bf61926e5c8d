package searchtasks

import com.prinelio.core.model.remote.api.waittime.WaitTime
import com.prinelio.core.ui.places.search.PlaceSearchViewModel

/**
 * Collector of PlacesRepository.waitTimes: new wait times are joined to the current search results
 * and, while results are shown, the results panel is rebuilt with them.
 */
class WaitTimesCollector(private val viewModel: PlaceSearchViewModel) : suspend (Map<Int, WaitTime>) -> Unit {
    override suspend fun invoke(waitTimes: Map<Int, WaitTime>) {
        val results = viewModel.searchResults ?: return
        viewModel.searchResults = viewModel.attachWaitTimes(results, waitTimes)
        if (viewModel.mutableBottomPanel.value is PlaceSearchViewModel.BottomPanel.PlaceResults) {
            viewModel.applyResults()
        }
    }
}
