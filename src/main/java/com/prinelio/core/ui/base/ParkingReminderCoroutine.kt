/*
 * Picks the parking prompt for the current site: a level check, spot navigation, or an unavailable
 * event.
 */
package com.prinelio.core.ui.base

import com.prinelio.core.model.remote.cm.place.detail.ParkingType

class ParkingReminderCoroutine(
    private val model: BaseActivityViewModel
) {

    suspend fun run() {
        val site = model.locationRepository.get().getCurrentSite()

        // A null site falls to else, posting onsite true.
        when (site?.parkingType) {
                ParkingType.LEVEL -> model.checkLevelParking( site )

                ParkingType.SPOT ->
                {
                    val parking = model.parkingRepository.get().getSavedParking()
                    // Compares against mapSiteId, while SpotParking below receives site.id.
                    val isSavedParking = parking != null && parking.siteId == site.mapSiteId
                    // LiveData setValue must run on the main thread.
                    model.liveData.setValue(
                        if (isSavedParking) LegacyNavTrigger.SavedParking()
                        else LegacyNavTrigger.SpotParking( site.id ))
                }

                else -> model.parkingUnavailableState.value = BaseActivityViewModel.ParkingUnavailableEvent(onsite = true)
            }
    }
}
