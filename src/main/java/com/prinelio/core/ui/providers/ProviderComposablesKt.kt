/*
 * Builds the providers list UI in Compose, plus sample physicians for previews and tests.
 * ProvidersSection hands its list to SavedItemSection and draws each entry with SavedProviderItem.
 * For each physician, SavedProviderItem works out shared-transition keys, an image URL, a
 * specialties subtitle and an optional appointment button, then passes them all to SavedItem. Both
 * composables keep their click lambdas in remember, so the same instance survives recomposition
 * until its inputs change.
 */
@file:JvmName("ProviderComposablesKt")

package com.prinelio.core.ui.providers

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.prinelio.core.R
import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.core.model.db.physician.Physician
import com.prinelio.core.model.db.physician.PhysicianWithAppointmentAction
import com.prinelio.core.ui.widget.SavedItem
import com.prinelio.core.ui.widget.SavedItemActionButton
import com.prinelio.core.ui.widget.SavedItemDeleteButton
import com.prinelio.core.ui.widget.SavedItemSection
import com.prinelio.core.util.ImageUtil
import com.prinelio.core.util.getBrandedString
import com.prinelio.core.util.navigation.SharedTransitionKey
import com.prinelio.core.util.navigation.sharedElement

/**
 * Only a true allowsDirectBooking attaches an ActionLink; otherwise the action is null and
 * SavedProviderItem renders no action button for this sample.
 */
public fun sampleAppointmentPhysician(id: Int = 0, allowsDirectBooking: Boolean = false): PhysicianWithAppointmentAction {
    return PhysicianWithAppointmentAction(samplePhysician(id), if (allowsDirectBooking) ActionLink("Appointment", "Book", "appointment", "example.url") else null)
}

/**
 * Every field except id is fixed, so samples built with different ids differ only in their id.
 */
public fun samplePhysician(id: Int): Physician {
    return Physician(id, null, "Dr.", null, "FirstName", null, "LastName", "Jr.", "MD", null, "This is a description.", "Gender", listOf<String>("English", "Spanish"), listOf<String>("Specialty 1", "Specialty 2"), listOf<String>("Insurance 1", "Insurance 2"), listOf<String>("badge 1", "badge 2"), true, true, 4.2f, 999)
}

/**
 * Each row gets its index from physicians.indexOf, which returns the first equal element's
 * position, so equal duplicate entries report the same index.
 */
@Composable
@JvmName("ProvidersSection")
public fun ProvidersSection(
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current,
    accentColor: Color,
    textColor: Color,
    title: String = getBrandedString(R.string.providers_featured_title),
    physicians: List<PhysicianWithAppointmentAction>,
    onMoreClick: () -> Unit,
    onProviderClick: (Int, PhysicianWithAppointmentAction) -> Unit,
) {
    // Each saved provider row is drawn with the section's accent and text colours.
    val itemContent: @Composable (PhysicianWithAppointmentAction) -> Unit =
        { physician ->
            SavedProviderItem(titleColor = accentColor, subtitleColor = textColor, index = physicians.indexOf(physician), physician = physician, button = null)
        }
    // Keyed on onProviderClick, so the wrapper lambda is rebuilt only when the caller passes a new
    // callback, not on every recomposition.
    val onItemClick = remember(onProviderClick) {
        { index: Int, physician: PhysicianWithAppointmentAction -> onProviderClick(index, physician) }
    }
    SavedItemSection(modifier, color, title, physicians, itemContent, onItemClick, onMoreClick)
}

/**
 * The optional button is passed straight through to SavedItem, next to the appointment button
 * built here.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
public fun SavedProviderItem(
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current,
    titleColor: Color,
    subtitleColor: Color,
    index: Int,
    physician: PhysicianWithAppointmentAction,
    button: SavedItemDeleteButton?,
) {
    val context = LocalContext.current
    // All four keys share the physician id and the SAVED source and differ only in Element, so
    // each part can pair with the same part on the provider detail screen.
    val anchorId: SharedTransitionKey = SharedTransitionKey.ProviderDetail(physician.id, SharedTransitionKey.ProviderDetail.Source.SAVED, SharedTransitionKey.ProviderDetail.Element.CONTAINER)
    val imageKey = SharedTransitionKey.ProviderDetail(physician.id, SharedTransitionKey.ProviderDetail.Source.SAVED, SharedTransitionKey.ProviderDetail.Element.IMAGE)
    val nameKey = SharedTransitionKey.ProviderDetail(physician.id, SharedTransitionKey.ProviderDetail.Source.SAVED, SharedTransitionKey.ProviderDetail.Element.NAME)
    val specialtiesKey = SharedTransitionKey.ProviderDetail(physician.id, SharedTransitionKey.ProviderDetail.Source.SAVED, SharedTransitionKey.ProviderDetail.Element.SPECIALTIES)
    // Only the container key goes on the outer modifier; the image, name and specialties keys are
    // passed to SavedItem for its inner elements.
    val sharedModifier = modifier.sharedElement(anchorId, SharedTransitionScope.ResizeMode.RemeasureToBounds)
    val imageUrl: String? = physician.imageUrl
    // Keyed on imageUrl, so the transformed URL is computed once per distinct URL; a null URL
    // stays null, and SavedItem then receives only the ic_default_provider drawable.
    val imageUrlToLoad: String? = remember(imageUrl) {
        val originalImageUrl = physician.imageUrl
        if (originalImageUrl != null) {
            ImageUtil.getTransformedImageUrl(context, originalImageUrl, "t_piedmont_physician_detail")
        } else {
            null
        }
    }
    val shape = CircleShape
    val title = physician.displayName
    val specialties = physician.specialties
    // joinToString uses ", " by default, so ["Specialty 1", "Specialty 2"] becomes "Specialty 1,
    // Specialty 2"; an empty list gives "", a null list gives no subtitle.
    val subtitle = if (specialties == null) null else specialties.joinToString()
    val appointmentAction = physician.appointmentAction
    val actionButton = if (appointmentAction == null) {
        null
    } else {
        val displayLabel = appointmentAction.displayLabel
        // The keys include index and context, so the click handler is rebuilt when the row moves
        // or the context changes, and it never calls openAppointmentAction with a stale position.
        val onClick = remember(appointmentAction, index, physician, context) {
            { openAppointmentAction(appointmentAction, index, physician, context) }
        }
        SavedItemActionButton(displayLabel, onClick)
    }
    SavedItem(sharedModifier, imageKey, nameKey, specialtiesKey, color, titleColor, subtitleColor, null, imageUrlToLoad, R.drawable.ic_default_provider, shape, null, title, subtitle, actionButton, button)
}
