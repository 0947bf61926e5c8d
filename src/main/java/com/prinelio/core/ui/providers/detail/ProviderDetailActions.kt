package com.prinelio.core.ui.providers.detail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.prinelio.core.R
import com.prinelio.core.data.repository.FavoritesRepository
import com.prinelio.core.data.repository.ParkingRepository
import com.prinelio.core.data.repository.PhysiciansRepository
import com.prinelio.core.data.repository.PlacesRepository
import com.prinelio.core.data.repository.RoutingRepository
import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.core.model.local.link.ShareLink
import com.prinelio.core.model.local.nav.NavHostRoute
import com.prinelio.core.model.local.nav.NavTrigger
import com.prinelio.core.model.local.physician.ExtendedPracticeLocation
import com.prinelio.core.ui.providers.retainedState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** Id of the provider the detail shows. */
val NavHostRoute.Providers.Detail.providerId: Int get() = physicianId

/** The loaded detail; null until loading has finished. */
val ProviderDetailViewModel.providerDetail: StateFlow<ProviderDetailViewModel.ProviderDetail?> get() = state

/** Where the detail loader and the save toggle publish the detail. */
val ProviderDetailViewModel.detailFlow: MutableStateFlow<ProviderDetailViewModel.ProviderDetail?> get() = _state

/**
 * The same flow as detailFlow; a write through either is seen by both.
 */
val ProviderDetailViewModel.detailState: MutableStateFlow<ProviderDetailViewModel.ProviderDetail?> get() = _state

/** A location problem to show once, or null. */
val ProviderDetailViewModel.locationError: MutableStateFlow<String?>
    get() = retainedState("locationError") { null }

/** Shows the location problem and clears it. */
fun ProviderDetailViewModel.showLocationError(context: Context, error: String) {
    Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
    // Cleared after showing, so each problem appears once and must be set again to show again.
    locationError.value = null
}

/** Reports the click on one of the provider's action links, then routes the link. */
fun ProviderDetailViewModel.onActionLinkClick(link: ActionLink, physicianId: Int) {
    val detail = _state.value
    // The flag is true only when a loaded detail lists the link among its promoted actions. The
    // last argument marks a click (false) against a copy (true).
    trackActionClick(link, detail?.promotedActions?.contains(link) == true, false)
    // The link is routed by url and label through the nav trigger, not opened here.
    navTriggerRepository.get().updateNavTrigger(NavTrigger.Action(link.url, link.label))
}

/** Reports that an action link was copied with a long press. */
fun ProviderDetailViewModel.onActionLinkCopied(link: ActionLink, physicianId: Int) {
    val detail = _state.value
    trackActionClick(link, detail?.promotedActions?.contains(link) == true, true)
}

/**
 * Opens a practice location: the place's detail when the location is a known place, directions to
 * it otherwise.
 */
fun ProviderDetailViewModel.onPracticeLocationClick(context: Context, location: ExtendedPracticeLocation) {
    // A location without a place id cannot open a place detail, so it falls back to directions.
    val placeId = location.practiceLocation.placeId
    if (placeId != null) {
        navTriggerRepository.get().updateNavTrigger(NavTrigger.PlaceNav(placeId))
    } else {
        openDirections(context, location)
    }
}

/** Saves or unsaves the provider and shows the new state. */
fun ProviderDetailViewModel.setSaved(saved: Boolean) {
    // Runs in viewModelScope, so the update is cancelled if the view model is cleared first.
    viewModelScope.launch { ProviderDetailFavoriteUpdater(this@setSaved, saved).update() }
}

/** Shares a link to the provider. */
fun ProviderDetailViewModel.share() {
    // Nothing is shared until the detail has loaded.
    val physician = _state.value?.physician ?: return
    // For physician id 42 the paths become "d/42" and "open/doctors/42".
    val link = deepLinkRepository.get().buildShareLink(
        "physician-share",
        "d/${physician.id}",
        deepLinkRepository.get().buildWebUrl("open/doctors/${physician.id}"),
        physician.displayName,
        physician.imageUrl,
    )
    navTriggerRepository.get().updateNavTrigger(NavTrigger.Share(ShareLink(link.gozioLink, link.shortLink, link.title)))
}

/** Every action link of the provider, the promoted ones first. */
val ProviderDetailViewModel.ProviderDetail.links: List<ActionLink> get() = promotedActions + unpromotedActions

/** Names of the languages the provider speaks. */
val ProviderDetailViewModel.ProviderDetail.languages: List<String> get() = spokenLanguages

val ExtendedPracticeLocation.location get() = practiceLocation

/** Image of the place the location is at, if known. */
val ExtendedPracticeLocation.icon: String? get() = imageUrl

/**
 * Distance in feet; the loader leaves it null.
 */
val ExtendedPracticeLocation.distance: Double? get() = distanceFeet

val ExtendedPracticeLocation.travelIconRes: Int get() = travelIcon

/** The location's own action (booking or call), if any. */
val ExtendedPracticeLocation.action: ActionLink? get() = actionLink

val ExtendedPracticeLocation.promotedAction: ActionLink? get() = actionLink

/** Opens directions to the location in a maps app. */
fun openDirections(context: Context, location: ExtendedPracticeLocation) {
    val coordinates = location.practiceLocation.destinationCoordinates
    // Coordinates are written with Kotlin's Double formatting, e.g. "q=33.75,-84.39".
    val uri = Uri.parse("google.navigation:q=${coordinates.latitude},${coordinates.longitude}")
    // NEW_TASK lets this start from a non-activity context.
    val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // The web route is used only when no installed app handles the navigation scheme.
    if (intent.resolveActivity(context.packageManager) != null) {
        context.startActivity(intent)
    } else {
        val web = Uri.parse("https://www.google.com/maps/dir/?api=1&destination=${coordinates.latitude},${coordinates.longitude}")
        context.startActivity(Intent(Intent.ACTION_VIEW, web).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/**
 * Loads provider [providerId]'s detail: the physician, whether it is saved, the languages it
 * speaks, its booking action and its practice locations (primary first, then by name). Null when
 * no such provider is stored.
 */
suspend fun ProviderDetailLoader(
    physiciansRepository: PhysiciansRepository,
    favoritesRepository: FavoritesRepository,
    placesRepository: PlacesRepository,
    @Suppress("UNUSED_PARAMETER") parkingRepository: ParkingRepository,
    @Suppress("UNUSED_PARAMETER") routingRepository: RoutingRepository,
    context: Context,
    providerId: Int,
): ProviderDetailViewModel.ProviderDetail? {
    // An unknown provider returns null before any other lookup.
    val withLocations = physiciansRepository.getPhysicianWithLocations(providerId, false) ?: return null
    val physician = withLocations.physician
    // A provider with no appointment action gets no promoted actions.
    val appointment = physiciansRepository.getAppointmentAction(providerId)?.appointmentAction
    val locations = withLocations.locations.map { location ->
        val place = location.placeId?.let { placesRepository.getPlace(it) }
        // A phone "555-0100" becomes a call action with url "tel:555-0100"; no phone means no
        // action.
        val phoneAction = location.phone?.let { phone ->
            ActionLink(phone, context.getString(R.string.action_call), "phone", "tel:$phone")
        }
        ExtendedPracticeLocation(location, place?.imageUrl, null, R.drawable.local_hospital, phoneAction)
    }.sortedWith(compareByDescending<ExtendedPracticeLocation> { it.practiceLocation.isPrimary }.thenBy { it.practiceLocation.name })
    return ProviderDetailViewModel.ProviderDetail(
        physician = physician,
        isSaved = favoritesRepository.isPhysicianFavorite(physician),
        spokenLanguages = physician.languages,
        promotedActions = listOfNotNull(appointment),
        unpromotedActions = emptyList(),
        locations = locations,
        media = emptyList(),
    )
}
