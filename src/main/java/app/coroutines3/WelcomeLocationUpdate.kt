/*
 * Handles each new location. On a first or changed site, it clears the parking prompt flag,
 * remembers the site and queues a site welcome modal. On the same site, it may prompt about
 * parking.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.coroutines3

import com.prinelio.core.data.repository.WelcomeRepository
import com.prinelio.core.model.local.prompt.WelcomeModalEvent
import com.prinelio.ips.GZMLocation

class WelcomeLocationUpdate(private val repository: WelcomeRepository) {

    suspend operator fun invoke(location: GZMLocation) {
        val newSiteId = location.siteId
        val lastSiteId = repository.lastMapSiteId
        if (lastSiteId == null || newSiteId != lastSiteId) {
            val mapSiteId = location.siteId
            repository.parkingPrompted = false
            repository.lastMapSiteId = mapSiteId
            // compareAndSet from null leaves any modal that is already pending in place.
            repository.welcomeModalState.compareAndSet(null, WelcomeModalEvent.Site(mapSiteId))
        } else {
            val mapSiteId = location.siteId
            val parkingPrompted = repository.parkingPrompted
            if (!parkingPrompted && repository.locationRepository.get().isInParkingRegion()) {
                val savedParking = repository.parkingRepository.get().getSavedParking()
                // With nothing saved, savedParking?.siteId is null, so a non-null site id still
                // triggers the prompt.
                if (savedParking?.siteId != mapSiteId) {
                    repository.promptParking(location)
                }
            }
        }
    }

}
