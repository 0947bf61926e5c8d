package com.prinelio.core.ui.welcome

import com.prinelio.core.model.db.place.Place
import com.prinelio.core.model.db.place.Site

/**
 * Names the welcome modal reads from a site or place, mapped to the fields the stored models hold.
 * The stored site has no save-parking flag of its own, so the map rule in WelcomeViewModel decides.
 */
internal val Site.saveParkingAction: Boolean?
    get() = null

/** The site's mapped buildings; none when mapping is off for the site. */
internal val Site.maps: List<Int>
    get() = if (mapEnabled) buildingsOnSite else emptyList()

/**
 * The title is always the site's display name.
 */
internal val Site.title: String
    get() = displayName

/**
 * This is the stored image URL as it is; when it is null the dialog shows no image.
 */
internal fun Site.getBestImageUrl(): String? = imageUrl

internal fun Place.getDisplayName(): String = displayName

/** The modal state under the name the modal loaders write it by. */
internal val WelcomeViewModel._modalState: androidx.compose.runtime.MutableState<WelcomeViewModel.WelcomeModalState?>
    get() = modalState

/** Sends legacy navigation triggers to the dialog that observes the view model. */
internal class WelcomeNavigation(private val viewModel: WelcomeViewModel) {
    fun send(trigger: com.prinelio.core.ui.base.LegacyNavTrigger) {
        // postValue may be called off the main thread; of several triggers posted before the main
        // thread runs, only the last is delivered.
        viewModel.liveData.postValue(trigger)
    }
}

/**
 * Each read builds a new sender; it holds only the view model, so none needs to be kept.
 */
internal val WelcomeViewModel.navigation: WelcomeNavigation
    get() = WelcomeNavigation(this)

/** The saved parking spot, if any. */
internal fun com.prinelio.core.data.repository.ParkingRepository.savedParking() = getSavedParking()

/** Whether the user has arrived, that is, is located on a mapped site. */
internal fun com.prinelio.core.data.repository.LocationRepository.hasArrived(): Boolean =
    with(com.prinelio.core.data.repository.LocationRepository) { isOnMappedSite() }
