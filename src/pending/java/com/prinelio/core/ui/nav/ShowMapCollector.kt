/*
 * Reacts to each ShowMap emission by marking it consumed in the view model first. It then asks the
 * map window fragment, if one exists, to show the map through the map controller. Finally it
 * toggles the dim overlay with showDeadReckoning.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.nav

import android.view.View
import androidx.core.view.ViewCompat
import kotlinx.coroutines.flow.FlowCollector

class ShowMapCollector(private val fragment: IndoorNavFragment) : FlowCollector<IndoorNavViewModel.ShowMap?> {
    override suspend fun emit(showMapNav: IndoorNavViewModel.ShowMap?) {
        showMapNav?.run {
            fragment.navViewModel.showMapConsumed()

            fragment.indoorFragmentHelper.mapWindowFragment?.run {
                showMap(startNavRequested, floorId, useMapController = true)
            }
            fragment.binding.navigationDimOverlay.visibility = if (showDeadReckoning) View.VISIBLE else View.GONE
            if (showDeadReckoning)
                // The elevation is only raised here, when the overlay is shown.
                ViewCompat.setElevation(fragment.binding.mapControls, 100f)
        }
    }
}
