/*
 * Handles marker selection events from a flow. Every emission, null included, first clears the
 * view model's parking marker, and only a non-null event is passed to the helper for selection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.nav.ui

import com.prinelio.core.ui.indoor.IndoorBaseViewModel
import com.prinelio.core.ui.nav.IndoorNavFragment
import kotlinx.coroutines.flow.FlowCollector

class MarkerSelectCollector(private val fragment: IndoorNavFragment) : FlowCollector<IndoorBaseViewModel.SelectMarkerEvent?> {
    override suspend fun emit(value: IndoorBaseViewModel.SelectMarkerEvent?) {
        fragment.viewModel.mutableParkingMarker.value = null
        value?.let {
            fragment.indoorFragmentHelper.selectMarker(it)
            Unit
        }
    }
}
