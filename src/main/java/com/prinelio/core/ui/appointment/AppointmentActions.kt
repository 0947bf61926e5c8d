@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.appointment

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import com.prinelio.core.R
import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.core.model.db.physician.Physician
import com.prinelio.core.model.db.place.Place
import com.prinelio.core.model.local.link.CalendarEvent
import com.prinelio.core.model.local.nav.NavTrigger
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.providers.retainedState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The place of the appointment, once loaded. */
val AppointmentViewModel.selectedPlaceFlow: StateFlow<Place?> get() = selectedPlaceState

/** The place's address line, once loaded. */
val AppointmentViewModel.addressTextFlow: StateFlow<String?> get() = addressTextState

/** The physician the appointment is with, as far as known. */
val AppointmentViewModel.physicianDataFlow: StateFlow<AppointmentViewModel.PhysicianData> get() = physicianDataState

/** Date, time and place of the appointment, once loaded. */
val AppointmentViewModel.calendarDetailFlow: StateFlow<AppointmentViewModel.CalendarDetail?> get() = calendarDetailState

/** The place's promoted link (for example its portal), which opens from the place name. */
val AppointmentViewModel.placeLinkFlow: MutableStateFlow<ActionLink?>
    get() = retainedState("placeLink") { selectedPlace.value?.promotedAction }

/** Opens the link's contact link (the view model's lazy `contactLink`), else the place's promoted action (a call or a link). */
fun AppointmentViewModel.handlePlaceDetailAction(fragment: AppointmentFragment, place: Place) {
    // The contact link wins over the place's promoted action, and with neither nothing opens. A
    // non-null value from lazyState that isn't a String throws ClassCastException at the cast.
    val url = lazyState.value.invoke() as String? ?: place.promotedAction?.url ?: return
    // startActivity throws ActivityNotFoundException when no app handles the URL.
    fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/** Adds the appointment to the calendar. */
fun AppointmentViewModel.onCheckInClicked(fragment: AppointmentFragment, detail: AppointmentViewModel.CalendarDetail) {
    // title is null when the place name is unknown, and the event's description then falls back to
    // an empty string.
    val title = detail.placeName?.let { fragment.getString(R.string.appointment_calendar_title, it) }
    val event = CalendarEvent(detail.startMillis, detail.endMillis, title, detail.location, title.orEmpty())
    // The calendar is opened by whatever observes the nav trigger, not here.
    navTriggerRepository.get().updateNavTrigger(NavTrigger.AddToCalendar(event))
}

/** Opens the place's link. */
fun AppointmentViewModel.openPlaceLink(context: Context, link: ActionLink) {
    navTriggerRepository.get().updateNavTrigger(NavTrigger.Action(link.url, link.label))
}

/** Opens a maps app on the practice of [physician]. */
fun openDirections(context: Context, physician: Physician) {
    // The name is percent-encoded so that spaces and & stay inside the query. For example, "Main
    // Clinic" becomes "Main%20Clinic", and geo:0,0?q= asks the maps app to search for it.
    val uri = Uri.parse("geo:0,0?q=" + Uri.encode(physician.displayName))
    // NEW_TASK lets this start from a context that isn't an activity.
    context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** Photo of the appointment's place and its name; the name opens the place's link when given. */
@Composable
fun PlaceInfoWidget(imageUrl: String?, placeName: String?, onPlaceNameClicked: (() -> Unit)?) {
    Column {
        if (imageUrl != null) {
            // The image and the name are each left out when null, so the column is empty when both
            // are.
            AsyncImage(
                model = imageUrl,
                contentDescription = placeName,
                placeholder = painterResource(R.drawable.place_placeholder),
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f),
            )
        }
        if (placeName != null) {
            // Link colour and click handling come from the same check, so the name looks tappable
            // only when it is. Because clickable comes before padding, the padding is part of the
            // tap area.
            Text(
                text = placeName,
                style = ConnectTheme.typography.titleLarge,
                color = if (onPlaceNameClicked != null) ConnectTheme.colors.extended.link else ConnectTheme.colors.extended.text,
                modifier = Modifier
                    .fillMaxWidth()
                    .then(if (onPlaceNameClicked != null) Modifier.clickable(onClick = onPlaceNameClicked) else Modifier)
                    .padding(ConnectTheme.spacing.medium),
            )
        }
    }
}

/** Leaves the appointment screen the way the back button does. */
class AppointmentNavigator(private val fragment: AppointmentFragment) {
    fun navigateUp() {
        // This goes through the dispatcher so that registered back callbacks run. It does nothing
        // once the fragment has no activity.
        fragment.activity?.onBackPressedDispatcher?.onBackPressed()
    }
}

fun AppointmentFragment.navigator(): AppointmentNavigator = AppointmentNavigator(this)
