/*
 * Loads a site by id from the places repository reached through the handler; a null siteId throws
 * before the lookup.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.navigation.actions

import com.prinelio.core.data.repository.PlacesRepository
import com.prinelio.core.model.db.place.Site
import com.prinelio.core.util.navigation.ActionHandler

suspend fun fetchSite(handler: ActionHandler, siteId: Int?): Site? {
    return (handler.placesRepository.get() as PlacesRepository).getSite(siteId!!)
}
