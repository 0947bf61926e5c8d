/*
 * Checks a site id by loading that site and returning its id, or null when the repository finds no
 * site.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.navigation.actions

import com.prinelio.core.data.repository.PlacesRepository
import com.prinelio.core.util.navigation.ActionHandler

suspend fun lookupSiteId(handler: ActionHandler, siteId: Int): Int? {
    val placesRepo = handler.placesRepository.get() as PlacesRepository
    return placesRepo.getSite(siteId)?.id
}
