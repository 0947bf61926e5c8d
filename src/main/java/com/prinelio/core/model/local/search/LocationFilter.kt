package com.prinelio.core.model.local.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.prinelio.core.ui.R as UiR

/**
 * Location used to filter search results
 */
sealed class LocationFilter {

    /**
     * Fixed English text that ignores the device locale, unlike localizedLabel; a postal code is
     * returned as entered.
     */
    fun rawLabel(): String {
        return when (this) {
            is NearUser -> "near me"
            is NearPostalCode -> postalCode
        }
    }

    /**
     * Composable because stringResource reads the current configuration, so it can only be called
     * during composition.
     */
    @Composable
    fun localizedLabel(): String {
        return when (this) {
            is NearUser -> stringResource(UiR.string.location_filter_near_me)
            is NearPostalCode -> postalCode
        }
    }

    /**
     * Filter by the user's current location
     */
    data object NearUser : LocationFilter()

    /**
     * Filter by a postal code
     */
    data class NearPostalCode(val postalCode: String) : LocationFilter()
}
