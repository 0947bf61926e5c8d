/*
 * Keeps the zip code and distance filters in the physicians repository. A value is written only
 * when it differs from the stored one. Each accepted change is reported to the attached view with
 * the new value first and the previous value second.
 */
package com.prinelio.client.ui.search.filter.location

import com.prinelio.client.ui.base.BasePresenter
import app.core.client.ui.search.filter.location.LocationFilterView
import app.core.client.data.repository.PhysiciansRepository

class LocationFilterPresenter(
        //Interactors
        val physiciansRepository: PhysiciansRepository
): BasePresenter<LocationFilterView>() {

    //Public Methods
    fun updateZipCode(zipCode: String?, trackAnalytics: Boolean) {
        // A null or blank zip code is accepted and clears the filter. Any other value needs
        // exactly five characters, so "2751" is ignored.
        if (zipCode.isNullOrBlank() || isValidZipCode(zipCode)) {
            val currentZipCode = physiciansRepository.zipCode
            if (zipCode != currentZipCode) {
                // Zip code changes are reported only on request, while distance changes are always
                // reported.
                if (trackAnalytics) {
                    view?.onFilterChanged("zip code", zipCode, currentZipCode)
                }
                physiciansRepository.zipCode = zipCode
            }
        }
    }

    fun isValidZipCode(zipCode: String?): Boolean {
        return zipCode?.length == 5
    }

    fun setDistanceMiles(distanceMiles: Int?) {
        val currentDistanceMiles = physiciansRepository.distanceMiles
        if (distanceMiles != currentDistanceMiles) {
            view?.onFilterChanged("miles", distanceMiles, currentDistanceMiles)
            physiciansRepository.distanceMiles = distanceMiles
        }
    }
}
