/*
 * Marks the drag-parking-marker feature callout as shown at most once per view model. It returns
 * early once dismissed, asks the repository whether the tooltip is allowed, and only then sets the
 * callout state to true.
 */
package app.parking

import com.prinelio.core.ui.parking.spot.SpotParkingViewModel
import com.prinelio.core.data.repository.FeatureCalloutRepository

internal class FeatureCalloutLambda(private val model: SpotParkingViewModel) {
    suspend fun run() {
        if (model.isCalloutDismissed) return
        val repository: FeatureCalloutRepository = model.featureCalloutRepositoryLazy.get()
        val isDragParkingMarkerTooltipAllowed = repository.isDragParkingMarkerTooltipAllowed()
        if (isDragParkingMarkerTooltipAllowed) {
            val calloutState = model.featureCalloutState
            // The compare-and-set loop retries until true is stored, even if another writer
            // changes the value between the read and the set.
            do {
                val value = calloutState.value
            } while (!calloutState.compareAndSet(value, true))
            // The dismissed flag is set only after an allowed tooltip, so a refused check is asked
            // again on the next run.
            model.isCalloutDismissed = true
        }
    }
}
