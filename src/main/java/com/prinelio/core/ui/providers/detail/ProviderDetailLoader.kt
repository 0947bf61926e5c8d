/*
 * Builds the provider detail state for the routed physician and publishes it to the view model. It
 * runs FavoritesLambda on the IO dispatcher, then fetches the physician. From the physician it
 * splits the action links into promoted and unpromoted ones, ranks the practice locations, and
 * resolves favorite status and language labels. It then writes the ProviderDetail to model._state,
 * or null when no physician is found.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.providers.detail

import android.content.Context
import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.core.model.local.physician.ExtendedPracticeLocation
import app.coroutines3.FavoritesLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProviderDetailLoader(
    private val model: ProviderDetailViewModel,
    private val context: Context
) {

    suspend fun load() {
        model.favoritesRepository.get().also { favoritesRepository ->
            val physicianId = model.route.physicianId
            // Only this call moves to the IO dispatcher, and it completes before the physician
            // lookup and the favorite check below.
            withContext(Dispatchers.IO) {
                FavoritesLambda(
                    favoritesRepository,
                    physicianId
                ).invoke()
            }
        }
        model.physiciansRepository.get().also { physiciansRepository ->
            physiciansRepository.getPhysicianAsync(
                model.route.physicianId
            )?.also { physician ->
                val languages = model.physiciansRepository.get().getLanguages()
                val actionLinks = physician.actions.map { it.actionLink }
                // Holds at most two links, the first appointment and then the first phone: actions
                // [phone1, appointment1, phone2] give [appointment1, phone1].
                val primaryActions: List<ActionLink> = buildList {
                    actionLinks.firstOrNull { it.type == "appointment" }
                        ?.also {
                            add(it)
                        }
                    actionLinks.firstOrNull { it.type == "phone" }
                        ?.also {
                            add(it)
                        }
                }
                // Read once, so later location updates do not re-sort this detail.
                val myLocation = model.locationRepository.get().locationStateFlow.value
                val savedParking = model.parkingRepository.get().getSavedParking()
                val parkingLocation = savedParking?.poiLocation
                // Sorted with promoted actions first, then by distanceFeet, then by name: B with
                // an action at 500 feet comes before A without one at 100 feet.
                val sortedLocations = physician.locations.map { location ->
                    val place = location.placeId?.let { placeId ->
                        model.placesRepository.get().getPlace(placeId)
                    }
                    val imageUrl = place?.imageUrl
                    val distance = model.computeDistanceForLocation(location, myLocation, parkingLocation)
                    // An appointment promoted by the place wins, then the location's own phone number
                    val promotedAction = when {
                        place?.promotedAction?.type == "appointment" -> place?.promotedAction
                        // Otherwise a location phone becomes a tel: link; with neither, any other
                        // promoted action of the place, or null, is used.
                        location.phone != null -> ActionLink(
                            location.phone,
                            context.getString(2131820636),
                            "phone",
                            "tel:" + location.phone
                        )
                        else -> place?.promotedAction
                    }
                    ExtendedPracticeLocation(location, imageUrl, distance, 2131230918, promotedAction)
                }.sortedWith(
                    compareByDescending<ExtendedPracticeLocation> { it.promotedAction != null }
                        .thenBy { it.distanceFeet }
                        .thenBy { it.practiceLocation.name }
                )

                val favorite = model.favoritesRepository.get()
                    .isPhysicianFavorite(physician.physician)

                // Unmatched codes are dropped, and the labels keep the physician's order.
                val physicianLanguages = physician.physician.languages.mapNotNull { languageCode ->
                    languages.find { it.code == languageCode }?.label
                }
                ProviderDetailViewModel.ProviderDetail(
                    physician = physician.physician,
                    isSaved = favorite,
                    spokenLanguages = physicianLanguages,
                    promotedActions = primaryActions,
                    unpromotedActions = actionLinks.toMutableList().apply {
                        // removeAll drops every link equal to a promoted one, duplicates included.
                        removeAll(primaryActions)
                    },
                    locations = sortedLocations,
                    media = physician.media.map { it.media }
                ).also { model._state.value = it }

            } ?: kotlin.run {
                // A missing physician clears the state rather than leaving an earlier detail in
                // place.
                model._state.value = null
            }
        }
    }
}
