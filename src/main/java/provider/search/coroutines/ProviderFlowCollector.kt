package provider.search.coroutines

import com.prinelio.core.ui.providers.search.ProviderMapFragment
import com.prinelio.core.ui.providers.search.ProviderSearchViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the provider search's completion flag for the map: a completed search asks for the map
 * to be recentred on the new markers, and the flag is consumed.
 */
class ProviderFlowCollector(
    private val viewModel: ProviderSearchViewModel,
    private val fragment: ProviderMapFragment,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // False values, including the reset written below, are ignored.
        if (value) {
            viewModel.recenterPending.value = true
            // Reset so that the same completion does not ask for a second recentre.
            viewModel.searchComplete.value = false
        }
    }
}
