/*
 * Moves the map camera for each non-null focus request.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.nav.ui

import com.prinelio.core.ui.indoor.IndoorBaseViewModel
import com.prinelio.core.ui.nav.IndoorNavFragment
import kotlinx.coroutines.flow.FlowCollector

class CameraFocusCollector(private val fragment: IndoorNavFragment) : FlowCollector<IndoorBaseViewModel.CameraFocus?> {
    override suspend fun emit(value: IndoorBaseViewModel.CameraFocus?) {
        value?.let {
            // NavStep focuses are posted to the map view, so they run later on the UI thread
            // through its message queue. Every other focus goes straight to the helper.
            if (it is IndoorBaseViewModel.CameraFocus.NavStep) {
                fragment.binding.mapView.post(ActivityRunnable(2, fragment, it))
            } else {
                fragment.indoorFragmentHelper.focusCamera(it)
            }
        }
    }
}
