/*
 * Holds the provider search filters: which ones may be offered (the *Available flags) and the
 * current choices. The two methods derive display values from the choices alone. Its Composable
 * method must be called from composition.
 */
package com.prinelio.core.model.local.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.prinelio.core.model.db.physician.PhysicianLanguage
import com.prinelio.core.ui.R as UiR

/**
 * State of the provider search filters
 */
data class ProviderFilterState(
    val specialtyFilterAvailable: Boolean = false,
    val languageFilterAvailable: Boolean = false,
    val insuranceFilterAvailable: Boolean = false,
    val genderFilterAvailable: Boolean = false,
    val virtualCareFilterAvailable: Boolean = false,
    val newPatientsFilterAvailable: Boolean = false,
    val specialty: String? = null,
    val language: PhysicianLanguage? = null,
    val insurance: Set<String> = emptySet(),
    val gender: String? = null,
    val virtualCare: Boolean = false,
    val acceptingNewPatients: Boolean = false,
    val location: LocationFilter? = null,
    val distanceMiles: Int? = 25
) {

    @Composable
    fun insuranceLabel(): String? {
        // Three or more insurances and two both get the multi label. One insurance returns its own
        // name. An empty set gives null through singleOrNull.
        return if (insurance.size > 1) stringResource(UiR.string.location_filter_insurance_label_multi)
        else insurance.singleOrNull()
    }

    /**
     * Ignores distanceMiles and the availability flags, so the default 25-mile radius alone is not
     * an active filter.
     */
    fun hasActiveFilter(): Boolean =
        specialty != null || language != null || location != null || insurance.isNotEmpty() || gender != null || virtualCare || acceptingNewPatients
}
