/*
 * Resolves a place name to its id via the places repository; null when no place loads for that
 * name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.navigation.actions

import com.prinelio.core.data.repository.PlacesRepository
import com.prinelio.core.util.navigation.ActionHandler

suspend fun lookupPlaceId(handler: ActionHandler, placeName: String): Int? {
    val placesRepo = handler.placesRepository.get() as PlacesRepository
    return placesRepo.loadPlace(placeName)?.id
}
