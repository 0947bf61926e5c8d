/*
 * Compose UI for a debug screen that sets or removes a mock device location. MockLocationScreen
 * reads observable state from MockLocationViewModel, wraps its handlers in remembered lambdas and
 * hands everything to MockLocationScaffold. The scaffold owns the text of the accuracy, altitude,
 * bearing, outdoor latitude/longitude and indoor X/Y fields. Its bottom button either clears the
 * mock with all-null arguments or parses those fields, flags the invalid ones and passes the
 * parsed values to updateLocation. GeoCoordinateInput and MockLocationForm draw the outdoor and
 * indoor parts, and every numeric field goes through LocationTextField.
 */
package com.prinelio.core.ui.debug.location

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType

import com.google.android.gms.maps.model.LatLng
import com.prinelio.core.model.local.map.Point
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.R
import com.prinelio.core.ui.widget.dropdown.ExposedDropdown
import com.prinelio.core.ui.widget.map.CoordinateChooser
import com.prinelio.core.ui.widget.textfield.FormTextField
import com.prinelio.core.util.parseDoubleOrNull
import com.prinelio.ips.GZMRegion

/**
 * Builds a dropdown entry's text, "id: label" when both the id and its label are present and
 * otherwise numberLabel. For example, (noneLabel, "Lobby", 3) gives "3: Lobby", and (noneLabel,
 * null, null) gives noneLabel. An id whose label is missing also falls back to numberLabel, so it
 * shows the same text as the empty entry.
 */
fun formatNumberedLabel(
    numberLabel: String?,
    labelString: String?,
    numberInt: Int?
): String? {
    return when {
        numberInt != null && labelString != null -> "$numberInt: $labelString"
        else -> numberLabel
    }
}

/**
 * Stateless form for region, site, building, floor and indoor X/Y. Every value comes in as a
 * parameter and every change goes out through a callback, so the caller owns all of the state.
 * Each id dropdown puts a null entry ahead of the map keys, so choosing it passes null to the
 * matching on...Changed callback.
 */
@Composable
fun MockLocationForm(
    modifier: Modifier = Modifier,
    siteMap: Map<Int, String>,
    buildingMap: Map<Int, String>,
    floorPlanMap: Map<Int, String>,
    region: GZMRegion,
    selectedSite: Int,
    selectedBuilding: Int,
    selectedFloor: Int,
    indoorX: String,
    indoorY: String,
    indoorXError: String?,
    indoorYError: String?,
    onRegionChanged: (GZMRegion) -> Unit,
    onSiteChanged: (Int?) -> Unit,
    onBuildingChanged: (Int?) -> Unit,
    onFloorChanged: (Int?) -> Unit,
    onChooseXYClick: () -> Unit,
    onIndoorXChanged: (String) -> Unit,
    onIndoorYChanged: (String) -> Unit,
    onClearIndoorXError: () -> Unit,
    onClearIndoorYError: () -> Unit,
) {
    // navigationBarsPadding keeps the last controls clear of the system navigation bar.
    Column(modifier = modifier.navigationBarsPadding()) {
        // Region dropdown
        ExposedDropdown(
            modifier = Modifier
                .padding(top = ConnectTheme.spacing.extraSmall2)
                .fillMaxWidth(),
            label = stringResource(R.string.dropdown_label_region),
            items = GZMRegion.entries.toList(),
            selectedItem = region,
            itemText = { it.name },
            onItemSelected = { onRegionChanged(it) }
        )
        // Shown for the empty (null) entry of each dropdown
        val noneLabel = stringResource(R.string.dropdown_option_none)
        // Site dropdown
        ExposedDropdown(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ConnectTheme.spacing.standard),
            label = stringResource(R.string.dropdown_label_site),
            items = mutableListOf<Int?>(null).also { it.addAll(siteMap.keys) },
            selectedItem = selectedSite,
            itemText = { id -> formatNumberedLabel(noneLabel, id?.let { siteMap[it] }, id) },
            onItemSelected = { onSiteChanged(it) }
        )
        // The floor dropdown is nested inside this check, so floors never appear while buildingMap
        // is empty, even if floorPlanMap has entries.
        if (buildingMap.isNotEmpty()) {
            // Building dropdown
            ExposedDropdown(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = ConnectTheme.spacing.standard),
                label = stringResource(R.string.dropdown_label_building),
                items = mutableListOf<Int?>(null).also { it.addAll(buildingMap.keys) },
                selectedItem = selectedBuilding,
                itemText = { id -> formatNumberedLabel(noneLabel, id?.let { buildingMap[it] }, id) },
                onItemSelected = { onBuildingChanged(it) }
            )
            // Floor dropdown — shown only when floor data is available
            if (floorPlanMap.isNotEmpty()) {
                ExposedDropdown(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = ConnectTheme.spacing.standard),
                    label = stringResource(R.string.dropdown_label_floor),
                    items = mutableListOf<Int?>(null).also { it.addAll(floorPlanMap.keys) },
                    selectedItem = selectedFloor,
                    itemText = { id -> formatNumberedLabel(noneLabel, id?.let { floorPlanMap[it] }, id) },
                    onItemSelected = { onFloorChanged(it) }
                )
            }
        }

        // The indoor controls appear only for a positive site id, so a selectedSite of 0 or below
        // hides the map button and both X/Y fields.
        if (selectedSite > 0) {
            // Indoor
            Button(
                onClick = onChooseXYClick,
                modifier = Modifier.padding(top = ConnectTheme.spacing.standard),
            ) {
                Text(text = "Choose Indoor XY on Map")
            }

            Row(
                horizontalArrangement = Arrangement.spacedBy(ConnectTheme.spacing.standard)
            ) {
                // Each edit forwards the new text and then clears that field's error, so an error
                // message disappears as soon as the user types.
                LocationTextField(
                    modifier = Modifier.weight(1f),
                    label = stringResource(R.string.text_field_indoor_x),
                    value = indoorX,
                    errorMessage = indoorXError,
                    onValueChange = {
                        onIndoorXChanged(it)
                        onClearIndoorXError()
                    }
                )
                // isLastItem makes the keyboard action on Y drop focus instead of moving to
                // another field.
                LocationTextField(
                    modifier = Modifier.weight(1f),
                    label = stringResource(R.string.text_field_indoor_y),
                    value = indoorY,
                    errorMessage = indoorYError,
                    isLastItem = true,
                    onValueChange = {
                        onIndoorYChanged(it)
                        onClearIndoorYError()
                    }
                )
            }
        }
    }
}

/**
 * Latitude and longitude fields plus a button that opens CoordinateChooser over the UI. The field
 * text and its errors belong to the caller, and only the picker's open flag is kept here.
 */
@Composable
fun GeoCoordinateInput(
    modifier: Modifier = Modifier,
    latitude: String,
    longitude: String,
    latitudeError: String?,
    longitudeError: String?,
    onLatitudeChange: (String) -> Unit,
    onLongitudeChange: (String) -> Unit,
    onClearLatitudeError: () -> Unit,
    onClearLongitudeError: () -> Unit,
) {
    // Plain remember, so the open flag goes back to false when the activity is recreated, which
    // closes the picker.
    val showMap = remember { mutableStateOf(false) }
    Column(modifier = modifier) {
        // Opens the map picker
        Button(
            onClick = { showMap.value = true }
        ) {
            Text(text = "Choose Map location")
        }

        LocationTextField(
            label = stringResource(R.string.text_field_lat),
            value = latitude,
            errorMessage = latitudeError,
            onValueChange = {
                onLatitudeChange(it)
                onClearLatitudeError()
            }
        )
        LocationTextField(
            modifier = Modifier.padding(top = ConnectTheme.spacing.small),
            label = stringResource(R.string.text_field_lng),
            value = longitude,
            errorMessage = longitudeError,
            isLastItem = true,
            onValueChange = {
                onLongitudeChange(it)
                onClearLongitudeError()
            }
        )
    }

    // When requested, show the map picker on top of the UI
    if (showMap.value) {
        // Empty or unparsable text falls back to 0.0, so the picker opens at LatLng(0.0, 0.0) when
        // either field is invalid.
        val parsedLat = parseDoubleOrNull(latitude) ?: 0.0
        val parsedLng = parseDoubleOrNull(longitude) ?: 0.0
        // A chosen coordinate is written back through onLatitudeChange/onLongitudeChange as
        // Double.toString text. Only onDismiss resets the open flag. The error clear callbacks are
        // not called here, so an old error stays until the field is edited or the form is
        // submitted again.
        CoordinateChooser(
            selectedCoordinates = LatLng(parsedLat, parsedLng),
            onDismiss = { showMap.value = false },
            onCoordinatesSet = { coordinate: LatLng ->
                onLatitudeChange(coordinate.latitude.toString())
                onLongitudeChange(coordinate.longitude.toString())
            }
        )
    }
}

/**
 * Wraps FormTextField with a decimal keyboard and IME focus handling, so a form of these fields
 * can be filled in order using only the keyboard action.
 */
@Composable
fun LocationTextField(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    errorMessage: String?,
    isLastItem: Boolean = false,
    onValueChange: (String) -> Unit
) {
    val focusManager = LocalFocusManager.current
    // The last field drops focus, the others move on to the next field
    val keyboardActions = if (isLastItem) {
        // onAny reacts to whichever IME action the keyboard sends, so Done, Next and the others
        // all behave the same way.
        KeyboardActions(onAny = { focusManager.clearFocus() })
    } else {
        KeyboardActions(onAny = { focusManager.moveFocus(FocusDirection.Next) })
    }
    FormTextField(
        modifier = modifier,
        label = label,
        value = value,
        errorMessage = errorMessage,
        keyboardActions = keyboardActions,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        onValueChange = onValueChange
    )
}

/**
 * Bridges MockLocationViewModel to the stateless MockLocationScaffold. Reading the view model's
 * state through delegates makes this screen recompose whenever any of those values changes.
 */
@Composable
fun MockLocationScreen(
    viewModel: MockLocationViewModel,
    onChooseIndoorXYClick: () -> Unit,
) {
    val context = LocalContext.current

    val isMockActive by viewModel.isMockActive
    val sites by viewModel.sites
    val buildings by viewModel.buildings
    val floors by viewModel.floors
    val selectedLatLng by viewModel.selectedLatLng
    val region by viewModel.region
    val siteId by viewModel.siteId
    val buildingId by viewModel.buildingId
    val floorId by viewModel.floorId
    val xyPoint by viewModel.xyPoint
    // Keyed on viewModel, so the same lambda instances are passed down on each recomposition until
    // the view model itself changes.
    val onMockActiveChanged = remember(viewModel) { { active: Boolean -> viewModel.onMockActiveChanged(active) } }
    val onRegionChanged = remember(viewModel) { { r: GZMRegion -> viewModel.onRegionChanged(r) } }
    val onSiteChanged = remember(viewModel) { { id: Int? -> viewModel.onSiteChanged(id) } }
    val onBuildingChanged = remember(viewModel) { { id: Int? -> viewModel.onBuildingChanged(id) } }
    val onFloorChanged = remember(viewModel) { { id: Int? -> viewModel.onFloorChanged(id) } }

    // Argument order is latLng, x, y, accuracy, altitude, bearing, which matches both call sites
    // in the scaffold's button. It is keyed on context as well because the lambda captures it for
    // updateMockLocation.
    val updateLocation: (LatLng?, Float?, Float?, Float?, Double?, Float?) -> Unit =
        remember(viewModel, context) {
            { latLng, x, y, accuracy, altitude, bearing ->
                viewModel.updateMockLocation(
                    context, latLng, x, y, accuracy, altitude, bearing
                )
            }
        }
    MockLocationScaffold(
        isMockActive = isMockActive,
        sites = sites,
        buildings = buildings,
        floors = floors,
        selectedLatLng = selectedLatLng,
        region = region,
        selectedSite = siteId,
        selectedBuilding = buildingId,
        selectedFloor = floorId,
        xyPoint = xyPoint,
        onMockActiveChanged = onMockActiveChanged,
        onRegionChanged = onRegionChanged,
        onSiteChanged = onSiteChanged,
        onBuildingChanged = onBuildingChanged,
        onFloorChanged = onFloorChanged,
        onChooseXYClick = onChooseIndoorXYClick,
        updateLocation = updateLocation
    )
}

/**
 * Mock Location Screen. The business logic is handled by the [MockLocationViewModel]
 */
@Composable
fun MockLocationScaffold(
    isMockActive: Boolean,
    sites: Map<Int, String>,
    buildings: Map<Int, String>,
    floors: Map<Int, String>,
    selectedLatLng: LatLng,
    region: GZMRegion,
    selectedSite: Int,
    selectedBuilding: Int,
    selectedFloor: Int,
    xyPoint: Point,
    onMockActiveChanged: (Boolean) -> Unit,
    onRegionChanged: (GZMRegion) -> Unit,
    onSiteChanged: (Int?) -> Unit,
    onBuildingChanged: (Int?) -> Unit,
    onFloorChanged: (Int?) -> Unit,
    onChooseXYClick: () -> Unit,
    updateLocation: (LatLng?, Float?, Float?, Float?, Double?, Float?) -> Unit
) {
    // Accuracy, altitude and bearing start empty, and an empty field is sent as null rather than
    // flagged. rememberSaveable keeps their text and errors across configuration changes and
    // process recreation.
    val accuracy = rememberSaveable { mutableStateOf("") }
    val accuracyError = rememberSaveable { mutableStateOf<String?>(null) }
    val altitude = rememberSaveable { mutableStateOf("") }
    val altitudeError = rememberSaveable { mutableStateOf<String?>(null) }
    val bearing = rememberSaveable { mutableStateOf("") }
    val bearingError = rememberSaveable { mutableStateOf<String?>(null) }
    // Keyed on the view model's latitude, so the field resets to the new value when selectedLatLng
    // changes and keeps the user's edits otherwise. For example, a latitude of 51.5 starts the
    // field as "51.5".
    val outdoorLat = rememberSaveable(selectedLatLng.latitude) {
        mutableStateOf(selectedLatLng.latitude.toString())
    }
    val outdoorLng = rememberSaveable(selectedLatLng.longitude) {
        mutableStateOf(selectedLatLng.longitude.toString())
    }
    val outdoorLatError = rememberSaveable { mutableStateOf<String?>(null) }
    val outdoorLngError = rememberSaveable { mutableStateOf<String?>(null) }
    // Indoor X/Y are keyed on xyPoint, so choosing a point elsewhere refills them. Unlike the
    // outdoor fields, they use plain remember and are rebuilt from xyPoint after recreation.
    val indoorX = remember(xyPoint.x) { mutableStateOf(xyPoint.x.toString()) }
    val indoorY = remember(xyPoint.y) { mutableStateOf(xyPoint.y.toString()) }
    val indoorXError = remember { mutableStateOf<String?>(null) }
    val indoorYError = remember { mutableStateOf<String?>(null) }

    // Using IME insets for the content pads the form by the keyboard height while the keyboard is
    // open.
    Scaffold(
        bottomBar = {
            Button(
                onClick = {
                    if (isMockActive) {
                        // While a mock is active the button removes it, and passing null for every
                        // value is the removal signal.
                        updateLocation(null, null, null, null, null, null)
                    } else {
                        // Accuracy is optional. An empty field gives null with no error, while
                        // "abc" gives null with "Invalid number". updateLocation is still called
                        // in both cases.
                        val accuracyValue = accuracy.value.toFloatOrNull()
                        accuracyError.value =
                            if (accuracy.value.isNotEmpty() && accuracyValue == null) "Invalid number" else null
                        val altitudeValue = altitude.value.toDoubleOrNull()
                        altitudeError.value =
                            if (altitude.value.isNotEmpty() && altitudeValue == null) "Invalid number" else null
                        // Latitude and longitude are required, because any null parse result marks
                        // an error even for empty text. A LatLng is built only when both parse,
                        // otherwise null is passed.
                        val latitude = parseDoubleOrNull(outdoorLat.value)
                        outdoorLatError.value = if (latitude == null) "Invalid number" else null
                        val longitude = parseDoubleOrNull(outdoorLng.value)
                        outdoorLngError.value = if (longitude == null) "Invalid number" else null
                        // X and Y go into updateLocation as they parse, null included, and their
                        // errors are set only after the call.
                        val x = indoorX.value.toFloatOrNull()
                        val y = indoorY.value.toFloatOrNull()
                        updateLocation(
                            if (latitude != null && longitude != null) LatLng(latitude, longitude) else null,
                            x,
                            y,
                            accuracyValue,
                            altitudeValue,
                            bearing.value.toFloatOrNull()
                        )
                        // Bearing follows the accuracy rule, where empty is allowed and non-empty
                        // unparsable text is flagged. It is parsed again here and the error is set
                        // after updateLocation has run.
                        bearingError.value =
                            if (bearing.value.isNotEmpty() && bearing.value.toFloatOrNull() == null) "Invalid number" else null
                        // Unlike accuracy, an empty X or Y is flagged as invalid.
                        indoorXError.value = if (x == null) "Invalid number" else null
                        indoorYError.value = if (y == null) "Invalid number" else null
                    }
                }
            ) {
                // The label follows isMockActive, the same flag that picks which branch the click
                // runs.
                Text(text = if (isMockActive) "Remove mock location" else "Set mock location")
            }
        },
        contentWindowInsets = WindowInsets.ime
    ) { padding ->
        Column(modifier = Modifier.padding(padding)) {
            // The switch only reports toggles to the view model. Whether the button removes or
            // sets the mock depends on the isMockActive value that comes back.
            Switch(checked = isMockActive, onCheckedChange = onMockActiveChanged)
            LocationTextField(
                label = "Accuracy",
                value = accuracy.value,
                errorMessage = accuracyError.value,
                onValueChange = {
                    accuracy.value = it
                    accuracyError.value = null
                }
            )
            LocationTextField(
                label = "Altitude",
                value = altitude.value,
                errorMessage = altitudeError.value,
                onValueChange = {
                    altitude.value = it
                    altitudeError.value = null
                }
            )
            LocationTextField(
                label = "Bearing",
                value = bearing.value,
                errorMessage = bearingError.value,
                onValueChange = {
                    bearing.value = it
                    bearingError.value = null
                }
            )
            // The coordinate input writes straight into the outdoor state here. Error clearing
            // happens through its separate onClear callbacks.
            GeoCoordinateInput(
                latitude = outdoorLat.value,
                longitude = outdoorLng.value,
                latitudeError = outdoorLatError.value,
                longitudeError = outdoorLngError.value,
                onLatitudeChange = { outdoorLat.value = it },
                onLongitudeChange = { outdoorLng.value = it },
                onClearLatitudeError = { outdoorLatError.value = null },
                onClearLongitudeError = { outdoorLngError.value = null }
            )
            // Selections come from the view model and go back through its callbacks, while the
            // indoor X/Y text and errors stay in this scaffold's local state.
            MockLocationForm(
                siteMap = sites,
                buildingMap = buildings,
                floorPlanMap = floors,
                region = region,
                selectedSite = selectedSite,
                selectedBuilding = selectedBuilding,
                selectedFloor = selectedFloor,
                indoorX = indoorX.value,
                indoorY = indoorY.value,
                indoorXError = indoorXError.value,
                indoorYError = indoorYError.value,
                onRegionChanged = onRegionChanged,
                onSiteChanged = onSiteChanged,
                onBuildingChanged = onBuildingChanged,
                onFloorChanged = onFloorChanged,
                onChooseXYClick = onChooseXYClick,
                onIndoorXChanged = { indoorX.value = it },
                onIndoorYChanged = { indoorY.value = it },
                onClearIndoorXError = { indoorXError.value = null },
                onClearIndoorYError = { indoorYError.value = null }
            )
        }
    }
}
