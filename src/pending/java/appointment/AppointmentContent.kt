/*
 * Builds the body of the appointment screen as a scrolling column. Each section is drawn only when
 * its input is present, in a fixed order: image, info rows, primary button, then directions and
 * call actions. The fragment supplies the row and action-button helpers and the primary button's
 * label.
 */
package appointment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Phone
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import coil.compose.AsyncImage

import com.prinelio.core.R
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.appointment.AppointmentFragment
import com.prinelio.core.ui.widget.button.filledContentButton

/**
 * Returns a composable lambda rather than composing directly; the caller passes its inner padding,
 * which is consumed as insets and applied before scrolling so the padding stays outside the
 * scrolled content.
 */
fun appointmentContent(
    imageUrl: String?,
    title: String?,
    subtitle: String?,
    buttonLabel: String?,
    showButton: Boolean,
    onPrimaryClick: (() -> Unit)?,
    onDirectionsClick: (() -> Unit)?,
    onCallClick: (() -> Unit)?,
    imageDescription: String?,
    fragment: AppointmentFragment,
    onLinkClick: (() -> Unit)?
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    Column(
        modifier = Modifier
            .fillMaxSize()
            .consumeWindowInsets(paddingValues)
            .padding(paddingValues)
            .padding(bottom = ConnectTheme.spacing.bottomPadding)
            .verticalScroll(rememberScrollState())
    ) {
        if (imageUrl != null) {
            // An aspect ratio of 1.7777778 is 16:9, so a 360dp-wide image is about 202.5dp tall;
            // Crop fills that box, and the placeholder shows while loading.
            AsyncImage(
                model = imageUrl,
                contentDescription = imageDescription,
                modifier = Modifier.aspectRatio(1.7777778f).fillMaxWidth(),
                placeholder = painterResource(R.drawable.place_placeholder),
                contentScale = ContentScale.Crop
            )
        }
        if (title != null) {
            fragment.showInfoRow(
                stringResource(R.string.appointment_location_title),
                title
            )
        }
        if (subtitle != null) {
            fragment.showInfoRow(
                stringResource(R.string.hospital_address_title),
                subtitle
            )
        }
        // buttonLabel is shown as the portal row's value, and onLinkClick is forwarded even when
        // it is null.
        if (buttonLabel != null) {
            fragment.showInfoRow(
                stringResource(R.string.patient_portal_title),
                buttonLabel,
                onLinkClick
            )
        }
        // A true showButton with a null onPrimaryClick draws no button.
        if (showButton) {
            val onClick = onPrimaryClick
            if (onClick != null) {
                filledContentButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = ConnectTheme.spacing.horizontalPadding,
                            vertical = ConnectTheme.spacing.verticalPadding
                        ),
                    onClick = onClick
                ) {
                    // The button text comes from the fragment, not from buttonLabel.
                    ButtonTextContent(fragment = fragment)
                }
            }
        }
        // The directions and call actions each appear only when their callback is non-null.
        val onDirections = onDirectionsClick
        if (onDirections != null) {
            fragment.showActionButton(
                painterResource(R.drawable.baseline_maps_ugc_24),
                R.string.directions_button_text,
                onDirections
            )
        }
        val onCall = onCallClick
        if (onCall != null) {
            // The phone icon uses a vector painter remembered across recompositions, whereas
            // directions uses a drawable resource.
            fragment.showActionButton(
                rememberVectorPainter(Icons.Outlined.Phone),
                R.string.call_button_text,
                onCall
            )
        }
    }
}
