@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.providersearch

import androidx.activity.OnBackPressedCallback
import com.prinelio.core.model.local.physician.ExtendedPracticeLocation
import com.prinelio.core.model.local.search.SearchListSource
import com.prinelio.core.ui.providers.search.ProviderMapFragment
import com.prinelio.core.ui.providers.search.ProviderSearchViewModel
import com.prinelio.core.ui.widget.TextSource
import com.prinelio.core.util.map.MarkerClusterItem
import com.google.maps.android.clustering.Cluster
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.flow.update

/**
 * caseIndex picks the event: 0 takes a MarkerClusterItem or null, 1 takes a Cluster of
 * MarkerClusterItem, any other value takes an OnBackPressedCallback. A p1 of another type throws
 * ClassCastException.
 */
class MapCallback(val fragment: ProviderMapFragment, val caseIndex: Int) : Function1<Any?, Unit> {
    /**
     * With no viewModel, cases 0 and 1 do nothing.
     */
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            // A marker was selected, or the selection was cleared
            0 -> fragment.viewModel?.also { vm ->
                val item = p1 as MarkerClusterItem?
                val result = item?.location as ExtendedPracticeLocation?
                vm.selectedLocation = result?.practiceLocation
                // A non-null item must hold an ExtendedPracticeLocation, or the cast above throws.
                // The page then shows that one location.
                if (result != null) {
                    vm.pageState.update {
                        ProviderSearchViewModel.PageState.Results(
                            TextSource.Raw(result.practiceLocation.name),
                            result.travelIcon,
                            result.distanceFeet,
                            false,
                            vm.collectSearchResults(listOf(result)),
                            SearchListSource(
                                result.practiceLocation.displayCoordinates,
                                result.practiceLocation.id
                            )
                        )
                    }
                } else {
                    vm.selectedLocation = null
                    vm.searchComplete.update { true }
                    vm.publishResults()
                }
            }
            // A cluster was selected: list all of its locations
            1 -> fragment.viewModel?.also { vm ->
                @Suppress("UNCHECKED_CAST")
                val cluster = p1 as Cluster<MarkerClusterItem>
                // A cluster replaces any single-marker selection.
                vm.selectedLocation = null
                vm.pageState.update {
                    // Every item's location in the cluster must be an ExtendedPracticeLocation, or
                    // the mapping throws.
                    ProviderSearchViewModel.PageState.Results(
                        false,
                        vm.collectSearchResults(cluster.items.map { it.location as ExtendedPracticeLocation }),
                        SearchListSource("cluster", displayCords = cluster.position)
                    )
                }
            }
            else -> {
                val callback = p1 as OnBackPressedCallback
                val mapHelper = fragment.mapHelper
                // Without a mapHelper nothing counts as selected, so back navigates normally.
                if (mapHelper != null && (mapHelper.selectedLatLng != null || mapHelper.selectedCluster != null)) {
                    // When a marker or cluster is selected, deselect it
                    fragment.mapStateCollector(null)
                } else {
                    // Disable the callback and redispatch the event to allow normal back navigation
                    callback.isEnabled = false
                    // The callback is disabled first; while enabled, the redispatched back press
                    // would reach it again and loop.
                    fragment.activity?.onBackPressedDispatcher?.onBackPressed()
                }
                return
            }
        }
    }
}
