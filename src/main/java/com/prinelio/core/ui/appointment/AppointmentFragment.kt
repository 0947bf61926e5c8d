/*
 * Shows an appointment reminder for one place as a Compose screen hosted in a fragment. onCreate
 * reads placeId from the arguments and navigates up when it is negative, and onCreateView then
 * builds AppointmentScreenContent. That composable collects the view model's flows and passes
 * plain values and nullable click lambdas down to AppointmentContent. A null lambda hides its
 * action button, so the actions offered follow which data has arrived. addAnalyticsParams reports
 * npi, departmentId and the placeId read in onCreate.
 */
package com.prinelio.core.ui.appointment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel


import com.prinelio.core.R
import com.prinelio.core.platform.GZLog
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.widget.button.outlinedButton
import com.prinelio.core.util.AnalyticsManager
import com.prinelio.core.util.isShowDirectionPadding
import com.prinelio.core.util.extensions.createComposeView

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppointmentFragment : Hilt_AppointmentFragment() {

    /**
     * Stays 0 until onCreate reads the arguments, and becomes -1 when the "placeId" key is absent.
     */
    var placeId = 0

    override val screenName: String = "AppointmentReminder"

    /**
     * The npi and departmentId keys are added only when those string arguments exist, but placeId
     * is always added. It is -1 for a missing key, or 0 when there were no arguments or onCreate
     * has not run yet.
     */
    override fun addAnalyticsParams(params: LinkedHashMap<String, Any>) {
        arguments?.getString("npi")?.let {
            params.put("npi", it)
        }
        arguments?.getString("departmentId")?.let {
            params.put("departmentId", it)
        }
        params.put("placeId", placeId)

        AnalyticsManager.trackDedupedEvent("AppointmentReminder", params)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The -1 default makes a missing key fail the check below, while an explicit 0 passes
            // it.
            placeId = it.getInt("placeId", -1)
            if (placeId < 0) {
                GZLog.Log.error(GZLog.External.DEFAULT, "Place ID missing and cannot display Appointment Reminder")
                // Nothing returns after this call, so the rest of the fragment lifecycle proceeds
                // as usual.
                navigator().navigateUp()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        AppointmentScreenContent()
    }

    @Composable
    fun AppointmentContent(
        placeName: String?,
        placeImageUrl: String?,
        appointmentDateTime: String?,
        address: String?,
        physicianName: String?,
        onDirectionClicked: (() -> Unit)?,
        isShowDirectionPadding: Boolean,
        onPhoneClicked: (() -> Unit)?,
        onCheckInClicked: (() -> Unit)?,
        onPlaceNameClicked: (() -> Unit)?
    ) {
        // The empty topBar leaves no bar, and innerPadding keeps the column clear of the
        // scaffold's insets.
        Scaffold(topBar = {}) { innerPadding ->
            Column(
                Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
            ) {
                PlaceInfoWidget(
                    placeImageUrl,
                    placeName,
                    onPlaceNameClicked = onPlaceNameClicked
                )
                VerticalSpacer()
                InfoRow(
                    title = stringResource(R.string.CHECKIN_APPOINTMENT_DETAIL_LBL_APPOINTMENT_DATE),
                    value = appointmentDateTime.orEmpty()
                )
                VerticalSpacer()
                // The address is tappable only when onDirectionClicked exists, and it runs the
                // same lambda as the Directions button below.
                InfoRow(
                    title = stringResource(R.string.CHECKIN_SCREEN_TEXT_PLACE_ADDRESS_TITLE),
                    value = address.orEmpty(),
                    onClick = onDirectionClicked
                )
                // Each button appears only when its lambda is non-null. The spacers between the
                // buttons are drawn either way, so a missing button still leaves its gap.
                onPhoneClicked?.let {
                    ActionButton(
                        icon = painterResource(R.drawable.ic_localized_phone),
                        stringId = R.string.CHECKIN_ACTION_BTN_NAME_CALL,
                        onClick = it
                    )
                }
                VerticalSpacer()
                onDirectionClicked?.let {
                    ActionButton(
                        icon = painterResource(R.drawable.location_pin_red),
                        stringId = R.string.CHECKIN_ACTION_BTN_NAME_DIRECTIONS,
                        onClick = it
                    )
                }
                VerticalSpacer()
                onCheckInClicked?.let {
                    ActionButton(
                        icon = painterResource(R.drawable.ic_checkin),
                        stringId = R.string.CHECKIN_ACTION_BTN_NAME_CHECK_IN,
                        onClick = it
                    )
                }
                // A trailing gap is added when a physician name is present or when
                // isShowDirectionPadding() returned true. For example, a null name with true still
                // adds it.
                if (!physicianName.isNullOrBlank() || isShowDirectionPadding) {
                    VerticalSpacer()
                }
            }
        }
    }

    @Composable
    fun AppointmentScreenContent(model: AppointmentViewModel = viewModel()) {
        // Each value recomposes this function when its flow emits, and collection pauses while the
        // lifecycle is below STARTED.
        val placeState = model.selectedPlaceFlow.collectAsStateWithLifecycle().value
        val placeAddressText = model.addressTextFlow.collectAsStateWithLifecycle().value
        val physician = model.physicianDataFlow.collectAsStateWithLifecycle().value
        val appointment = model.calendarDetailFlow.collectAsStateWithLifecycle().value
        val context = LocalContext.current
        AppointmentContent(
            placeName = placeState?.name,
            placeImageUrl = placeState?.imageUrl,
            appointmentDateTime = appointment?.dateTimeDisplay,
            address = placeAddressText,
            physicianName = physician.physician?.displayName ?: physician.name,
            isShowDirectionPadding = isShowDirectionPadding(),
            onDirectionClicked = physician.physician?.let { doctor ->
                { openDirections(context, doctor) }
            },
            onPhoneClicked = placeState?.let { place ->
                {
                    // The fragment itself is passed so the view model can act in its context.
                    model.handlePlaceDetailAction(this@AppointmentFragment, place)
                }
            },
            onCheckInClicked = appointment?.let { calendarDetail ->
                {
                    model.onCheckInClicked(this@AppointmentFragment, calendarDetail)
                }
            },
            onPlaceNameClicked = model.placeLinkFlow.value?.let { link ->
                { model.openPlaceLink(context, link) }
            }
        )
    }

    @Composable
    fun ActionButton(
        icon: Painter,
        stringId: Int,
        onClick: () -> Unit
    ) {
        // The button fills the width inside the theme's outer padding, with the icon and label in
        // one vertically centred row.
        outlinedButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = ConnectTheme.outerPaddingValues.horizontal,
                    vertical = ConnectTheme.outerPaddingValues.vertical
                ),
            onClick = onClick,
            content = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The label text beside the icon names the action, so the icon has no
                    // description of its own.
                    Icon(painter = icon, contentDescription = null)
                    Text(text = stringResource(stringId))
                }
            }
        )
    }

    @Composable
    fun InfoRow(
        title: String,
        value: String,
        onClick: (() -> Unit)? = null
    ) {
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(ConnectTheme.outerPaddingValues.horizontal),
            style = ConnectTheme.typography.subtitle
        )
        HorizontalDivider(modifier = Modifier.padding(start = ConnectTheme.outerPaddingValues.horizontal))
        // clickable needs a non-null lambda, so a no-op stands in. This modifier is only attached
        // when onClick is non-null.
        val clickModifier = Modifier
            .minimumInteractiveComponentSize()
            .clickable(onClick = onClick ?: {})
        // The value is only clickable, and tinted as such, when an action is given
        Text(
            text = value,
            modifier = Modifier
                .fillMaxWidth()
                .then(if (onClick != null) clickModifier else Modifier)
                .padding(
                    horizontal = ConnectTheme.outerPaddingValues.horizontal,
                    vertical = ConnectTheme.outerPaddingValues.verticalSmall
                ),
            color = if (onClick != null) {
                // The link colour marks the value as tappable, and the plain text colour marks it
                // as static.
                ConnectTheme.colors.extended.link
            } else {
                ConnectTheme.colors.extended.text
            },
            style = ConnectTheme.typography.body
        )
    }

    @Composable
    fun VerticalSpacer() {
        // The gap height equals the theme's outer vertical padding, matching the vertical padding
        // around the action buttons.
        Spacer(Modifier.height(ConnectTheme.outerPaddingValues.vertical))
    }
}
