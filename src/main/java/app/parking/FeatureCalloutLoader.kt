/*
 * Takes the feature callout repository from the view model through get() and, while suspended,
 * passes it the data built by featureCalloutDataLambda through updateData.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.parking

import app.coroutines3.featureCalloutDataLambda
import com.prinelio.core.data.repository.FeatureCalloutRepository
import com.prinelio.core.ui.parking.spot.SpotParkingViewModel

internal suspend fun FeatureCalloutLoader(
    withContext: SpotParkingViewModel,
) {
    val shownTransmitName =
        (withContext.featureCalloutRepository.get() as FeatureCalloutRepository).updateData(featureCalloutDataLambda())
}
