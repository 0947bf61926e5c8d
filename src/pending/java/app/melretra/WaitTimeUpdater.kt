/*
 * Merges wait times keyed by place id into pending places, rebuilds markers from them, then loads
 * on the IO dispatcher.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.melretra

import com.prinelio.core.model.remote.api.waittime.WaitTime
import com.prinelio.core.ui.care.map.CareListPlacesLoader
import com.prinelio.core.ui.care.map.MelreTraViewModel
import kotlinx.coroutines.withContext

internal class WaitTimeUpdater(private val viewModel: MelreTraViewModel) : suspend (Map<Int, WaitTime>) -> Unit {
    override suspend operator fun invoke(waitTimes: Map<Int, WaitTime>) {
        // Places absent from the map get a null waitTime, so stale values are cleared rather than
        // kept.
        viewModel.pendingPlaces = viewModel.pendingPlaces.map { model ->
            model.copy(waitTime = waitTimes[model.place.id])
        }
        viewModel.buildMarkers()
        withContext(viewModel.dispatchers.io(), CareListPlacesLoader(viewModel, null))
    }
}
