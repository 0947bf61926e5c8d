/*
 * Records which feature callout the user dismissed, passing the AMENITY_SEARCH case on to
 * FeatureCalloutRepository.
 */
package com.prinelio.core.ui.indoor

import com.prinelio.core.data.repository.FeatureCalloutRepository
import com.prinelio.core.platform.GZLog
import com.prinelio.core.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TooltipDialogViewModel @Inject constructor(
    private val featureCalloutRepository: FeatureCalloutRepository
) : BaseViewModel() {

    /**
     * Records that the user dismissed the specified [feature].
     */
    suspend fun recordDismissal(feature: NewFeature?) {
        // Only AMENITY_SEARCH is saved, and null or any other value, such as a name TooltipDialog
        // couldn't parse, is only logged as a warning.
        when (feature) {
            NewFeature.AMENITY_SEARCH -> featureCalloutRepository.markAmenitySearchCalloutSeen()
            else -> GZLog.External.instance.warn("Unknown feature dismissed: $feature", null)
        }
    }
}
