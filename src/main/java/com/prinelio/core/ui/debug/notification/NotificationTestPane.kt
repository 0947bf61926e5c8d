/*
 * A debug screen for composing a local notification from form fields and firing it from a bottom
 * button. NotificationTestScreen reads the saved location from its view model and passes the view
 * model's update method down as onSelect. NotificationTestContent keeps every field in remembered
 * Compose state and shows the location form only while its switch is on. On send, it builds the
 * message, icon and geofence schedule objects from that state and calls pushLocalNotification.
 * NotificationForm edits latitude, longitude and radius as text through callbacks and can open a
 * CoordinateChooser; LabeledTextField wraps the numeric inputs.
 */
package com.prinelio.core.ui.debug.notification

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.safeGesturesPadding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selectableGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.gms.maps.model.LatLng
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.widget.button.RadioButtonItem
import com.prinelio.core.ui.widget.button.SwitchItem
import com.prinelio.core.ui.widget.map.CoordinateChooser
import com.prinelio.core.ui.widget.textfield.OutlinedTextField
import com.prinelio.core.ui.widget.textfield.createKeyboardActions
import com.prinelio.core.util.extensions.toCoreLatLng
import com.prinelio.core.util.toDoubleSafe
import java.util.UUID

/**
 * Binds the content to a NotificationTestViewModel from hiltViewModel(). The saved location is
 * converted with toCoreLatLng for display, and the location confirmed by the send button is handed
 * back to updateSavedLocation.
 */
@Composable
fun NotificationTestScreen(
    model: NotificationTestViewModel = hiltViewModel(),
) {
    NotificationTestContent(
        location = model.savedLocation.toCoreLatLng(),
        onSelect = model::updateSavedLocation,
    )
}

/**
 * location, initialHasLocation and initialShowLogo only seed remembered state on first
 * composition, so later changes to these arguments do not reset what the user has typed. onSelect
 * runs only from the send button, and only while the location switch is on.
 */
@Composable
fun NotificationTestContent(
    location: LatLng?,
    initialHasLocation: Boolean = false,
    initialShowLogo: Boolean = false,
    onSelect: (LatLng) -> Unit,
) {
    // Read during composition because the send button's onClick lambda runs outside composition
    // and cannot read LocalContext there.
    val context = LocalContext.current
    // Splits the screen into a weighted, scrollable form and a fixed bottom bar that holds the
    // send button.
    Column(
        modifier = Modifier
            .background(ConnectTheme.colors().material.background, RectangleShape)
            .safeGesturesPadding(),
    ) {
        // Starts as a fresh random UUID, so each new composition of the screen begins with a
        // distinct group id; the regenerate button replaces it the same way.
        var notificationGroupId by remember { mutableStateOf(UUID.randomUUID().toString()) }
        // socialMessage and the two icon background fields stay nullable and are sent as null
        // while untouched. imageUrl and logoUrl are kept as non-null strings, with a null input
        // stored as "".
        var socialMessage by remember { mutableStateOf<String?>(null) }
        var imageUrl by remember { mutableStateOf("") }
        var iconBackgroundColor by remember { mutableStateOf<String?>(null) }
        var iconBackgroundImageUrl by remember { mutableStateOf<String?>(null) }
        var hasLocation by remember { mutableStateOf(initialHasLocation) }
        // Coordinates are kept as text so partial input such as "-" or "12." can be typed. They
        // are parsed only when sending or when opening the map, and both start as "0.0" when no
        // location is given.
        var latitude by remember {
            mutableStateOf(location?.latitude?.toString() ?: "0.0")
        }

        var longitude by remember {
            mutableStateOf(location?.longitude?.toString() ?: "0.0")
        }
        // The default "1" parses to a radius of 1.0 in the sent payload.
        var radius by remember { mutableStateOf("1") }
        // These hints are passed to NotificationForm, where every edit of the matching field sets
        // them back to null.
        var latitudeHint by remember { mutableStateOf<String?>(null) }
        var longitudeHint by remember { mutableStateOf<String?>(null) }
        var radiusHint by remember { mutableStateOf<String?>(null) }
        // The value true selects the first radio option; it is forwarded as includeGeofences when
        // sending.
        var hasNotification by remember { mutableStateOf(true) }
        var showLogo by remember { mutableStateOf(initialShowLogo) }
        var logoUrl by remember { mutableStateOf("") }

        // weight(1f) gives the form whatever height the bottom Surface leaves. The scroll keeps
        // every field reachable once the location and logo sections are expanded.
        Column(
            modifier = Modifier
                .weight(1.0f)
                .verticalScroll(rememberScrollState())
                .padding(ConnectTheme.dimens().gap24),
            verticalArrangement = Arrangement.spacedBy(ConnectTheme.dimens().gap16),
        ) {
            Text(
                style = ConnectTheme.textStyles().h0SemiBold,
                text = buildAnnotatedString {
                    // Only the first string is bold; the second follows a plain space in the
                    // heading's base style.
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(stringResource(2131821536))
                    }
                    append(" ")
                    append(stringResource(2131821490))
                },
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = ConnectTheme.dimens().gap16),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // orEmpty() keeps the group id a non-null String even if the field reports null.
                OutlinedTextField(
                    modifier = Modifier.weight(1.0f),
                    label = stringResource(2131821260),
                    value = notificationGroupId,
                    onValueChange = { notificationGroupId = it.orEmpty() },
                    keyboardActions = createKeyboardActions(false),
                )

                // Writes a new random UUID into the same state the text field reads, so the field
                // updates at once.
                IconButton(onClick = {
                    notificationGroupId = UUID.randomUUID().toString()
                }) {
                    Text(
                        text = "Regenerate New",
                    )
                }
            }

            OutlinedTextField(
                label = stringResource(2131821266),
                value = socialMessage,
                singleLine = false,
                keyboardActions = createKeyboardActions(false),
                onValueChange = {
                    socialMessage = it
                },
            )
            OutlinedTextField(
                label = stringResource(2131821252),
                value = imageUrl,
                singleLine = false,
                keyboardActions = createKeyboardActions(false),
                onValueChange = {
                    imageUrl = it.orEmpty()
                },
            )
            OutlinedTextField(
                label = stringResource(2131821261),
                value = iconBackgroundColor,
                keyboardActions = createKeyboardActions(false),
                onValueChange = {
                    iconBackgroundColor = it
                },
            )
            OutlinedTextField(
                label = stringResource(2131821251),
                value = iconBackgroundImageUrl,
                keyboardActions = createKeyboardActions(true),
                onValueChange = {
                    iconBackgroundImageUrl = it
                },
            )

            // Turning this off only hides the location form. The typed coordinates, radius and
            // radio choice stay in state and reappear when it is switched back on.
            SwitchItem(
                label = stringResource(2131821258),
                checked = hasLocation,
                onCheckedChange = { hasLocation = it },
            )

            if (hasLocation) {
                // Each edit writes the new text into this composable's state and clears the
                // matching hint.
                NotificationForm(
                    latitude = latitude,
                    longitude = longitude,
                    radius = radius,
                    hasNotification = hasNotification,
                    latitudeHint = latitudeHint,
                    longitudeHint = longitudeHint,
                    radiusHint = radiusHint,
                    onLatitudeInput = { latitude = it },
                    onLongitudeInput = { longitude = it },
                    onRadiusInput = { radius = it },
                    onHasNotificationChanged = { hasNotification = it },
                    onLatitudeValid = { latitudeHint = null },
                    onLongitudeValid = { longitudeHint = null },
                    onRadiusValid = { radiusHint = null },
                )
            }

            SwitchItem(
                label = stringResource(2131821269),
                checked = showLogo,
                onCheckedChange = { showLogo = it },
            )

            // As with location, logoUrl keeps its value while hidden, and showLogo itself is
            // passed to pushLocalNotification either way.
            if (showLogo) {
                OutlinedTextField(
                    label = stringResource(2131821268),
                    value = logoUrl,
                    singleLine = false,
                    keyboardActions = createKeyboardActions(true),
                    onValueChange = { logoUrl = it.orEmpty() },
                )
                Text(
                    text = stringResource(2131821267),
                    color = ConnectTheme.colors().text.tendingText,
                    style = ConnectTheme.textStyles().caption,
                )
            }
        }

        // Placed after the weighted form, so it stays pinned at the bottom. safeDrawing insets
        // keep the button clear of system bars and cutouts.
        Surface(
            shadowElevation = ConnectTheme.elevations().medium,
            content = {
                Column(
                    modifier = Modifier
                        .windowInsetsPadding(WindowInsets.safeDrawing)
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(ConnectTheme.dimens().gap16),
                    content = {
                        ConnectButton(
                            onClick = {
                                val targetLocation = if (hasLocation) {
                                    // Text that does not parse falls back to 0.0. For example,
                                    // latitude "abc" with longitude "10.5" gives LatLng(0.0,
                                    // 10.5), which is both saved through onSelect and used in the
                                    // payload.
                                    LatLng(
                                        latitude.toDoubleOrNull() ?: 0.0,
                                        longitude.toDoubleOrNull() ?: 0.0,
                                    )
                                } else {
                                    // With the switch off, onSelect is skipped and the payload
                                    // coordinates become 0.0, 0.0, but radius is still parsed from
                                    // its text. The event type stays "GEOFENCE_LOCATION",
                                    // scheduledTime stays 0L and the interval list stays empty
                                    // whatever the switches say.
                                    null
                                }
                                targetLocation?.let(onSelect)
                                pushLocalNotification(
                                    context = context,
                                    notificationGroupId = notificationGroupId,
                                    socialMessage = Message(socialMessage = socialMessage),
                                    spokeIconEntity = SpokeIconEntity(
                                        imageUrl = imageUrl,
                                        iconBackgroundColor = iconBackgroundColor,
                                        iconBackgroundImageUrl = iconBackgroundImageUrl,
                                    ),
                                    showLogo = showLogo,
                                    logoUrl = logoUrl,
                                    notificationSchedule = NotificationSchedule(
                                        scheduledTime = 0L,
                                        preferences = NotificationSchedulePreference(
                                            interval = emptyList(),
                                            daysToRepeat = null,
                                            notificationEventType = "GEOFENCE_LOCATION",
                                            payload = NotificationSchedulePayload(
                                                latitude = targetLocation?.latitude ?: 0.0,
                                                longitude = targetLocation?.longitude ?: 0.0,
                                                radius = radius.toDoubleOrNull() ?: 0.0,
                                            ),
                                        ),
                                    ),
                                    includeGeofences = hasNotification,
                                )
                            },
                            text = "Send Local Notification",
                        )
                    },
                )
            },
        )
    }
}

/**
 * Owns only the map's visibility. All values live with the caller and come back through the
 * callbacks, so the caller decides when a hint is cleared.
 */
@Composable
fun NotificationForm(
    modifier: Modifier = Modifier,
    latitude: String,
    longitude: String,
    radius: String,
    hasNotification: Boolean,
    latitudeHint: String?,
    longitudeHint: String?,
    radiusHint: String?,
    onLatitudeInput: (String) -> Unit,
    onLongitudeInput: (String) -> Unit,
    onRadiusInput: (String) -> Unit,
    onHasNotificationChanged: (Boolean) -> Unit,
    onLatitudeValid: () -> Unit,
    onLongitudeValid: () -> Unit,
    onRadiusValid: () -> Unit,
) {
    Column(modifier = modifier) {
        // Because this is remembered here, the map flag returns to false whenever the form leaves
        // composition, for example when the location switch is turned off.
        var showMap by remember {
            mutableStateOf(false)
        }
        // Toggles the flag, so a second press closes the chooser.
        Button(onClick = {
            showMap = !showMap
        }) {
            Text(text = "Pick Location")
        }
        // Each field calls its input callback and then its valid callback, so in
        // NotificationTestContent the hint is cleared on every keystroke.
        LabeledTextField(
            label = stringResource(2131821010),
            value = latitude,
            placeholder = latitudeHint,
            onValueChange = {
                onLatitudeInput(it)
                onLatitudeValid()
            },
        )
        LabeledTextField(
            label = stringResource(2131821036),
            value = longitude,
            modifier = Modifier.padding(top = ConnectTheme.dimens().gap16),
            placeholder = longitudeHint,
            onValueChange = {
                onLongitudeInput(it)
                onLongitudeValid()
            },
        )
        LabeledTextField(
            label = stringResource(2131821257),
            value = radius,
            modifier = Modifier.padding(top = ConnectTheme.dimens().gap16),
            placeholder = radiusHint,
            onValueChange = {
                onRadiusInput(it)
                onRadiusValid()
            },
        )
        Text(
            modifier = Modifier.padding(top = ConnectTheme.dimens().gap24),
            text = stringResource(2131821259),
        )
        // selectableGroup marks the two options as a single group for accessibility services.
        Row(modifier = Modifier.semantics { selectableGroup() }) {
            // The two options take complementary values of hasNotification, so exactly one gets
            // enabled = true. Clicking reports true or false respectively to the caller.
            RadioButtonItem(
                label = stringResource(2131821255),
                enabled = hasNotification,
                onClick = { onHasNotificationChanged(true) },
            )

            RadioButtonItem(
                label = stringResource(2131821256),
                enabled = !hasNotification,
                onClick = { onHasNotificationChanged(false) },
            )
        }

        if (showMap) {
            CoordinateChooser(
                selectedCoordinates = LatLng(
                    latitude.toDoubleSafe() ?: 0.0,
                    longitude.toDoubleSafe() ?: 0.0,
                ),
                onDismiss = { showMap = false },
                onCoordinatesSet = {
                    onLatitudeInput(it.latitude.toString())
                    onLongitudeInput(it.longitude.toString())
                },
            )
        }
    }
}

/**
 * Numeric input field with a decimal keyboard. A null value from the inner field is turned into ""
 * before the caller's onValueChange sees it.
 */
@Composable
fun LabeledTextField(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    placeholder: String?,
    keyboardActions: KeyboardActions = createKeyboardActions(false),
    onValueChange: (String) -> Unit,
) {
    OutlinedTextField(
        modifier = modifier,
        label = label,
        value = value,
        testTag = placeholder,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        keyboardActions = keyboardActions,
        onValueChange = { onValueChange(it.orEmpty()) },
    )
}
