package com.prinelio.core.ui.parking.spot

import android.content.Context
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.viewModelScope
import app.parking.BackPressExitDialogContent
import app.parking.ChangeSelectionState
import app.parking.ContinueNavContent
import app.parking.ProminentMessageContent
import app.parking.ScrollToSelectedItem
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import app.parking.GetSelectedSpotItem
import app.parking.ParkingSpotScreenContent
import app.parking.SelectedParkingState
import app.parking.SelectionType
import com.prinelio.core.R
import com.prinelio.core.platform.ui.theme.ConnectColors
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.indoor.IndoorMapCameraUpdate
import com.prinelio.core.ui.indoor.IndoorMapData
import com.prinelio.core.ui.welcome.ContinueNavDialogContent
import com.prinelio.core.ui.widget.button.shapedContentButton
import com.prinelio.core.ui.widget.dialog.ProminentMessageDialog
import com.prinelio.core.util.extensions.findBaseActivity
import com.prinelio.map.GZMFloorMapId
import com.prinelio.map.GZMMapPoint
import com.prinelio.map.GZMMapProperties
import com.prinelio.map.ui.compose.GZMCameraPositionState
import com.prinelio.map.ui.compose.GZMMapMarker
import com.prinelio.map.ui.compose.GZMMapMarkerState
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

// The pieces of the spot parking screen that SpotParkingFragment.kt calls.

/** The map of the parking screen is drawn with the indoor map's properties. */
internal val IndoorMapData.mapProperties: GZMMapProperties get() = properties

/** Run on each resume of the parking map: the map returns to its normal (not navigation) mode. */
internal val IndoorMapData.onMapResumed: () -> Unit get() = { lifecycleCallbacks.enterNormalMode() }

/** The camera move the map still has to make, if any. */
internal val IndoorMapData.cameraTarget: IndoorMapCameraUpdate? get() = cameraEvent

/** Where the parking marker stands: the first dropped pin of the data, if any. */
internal val IndoorMapData.markerPosition: GZMMapPoint? get() = droppedPins.firstOrNull()?.indoorMapPoint?.toGZMMapPoint()

/**
 * This uses the same first dropped pin as markerPosition, so floor and position stay in step; both
 * are null when there are no pins.
 */
internal val IndoorMapData.markerFloor: Int? get() = droppedPins.firstOrNull()?.mapFloorId

/** Makes the pending camera move of [data], remembers it in [lastTarget] and consumes it. */
internal suspend fun focusCamera(data: IndoorMapData, cameraPositionState: GZMCameraPositionState, lastTarget: MutableState<Any?>) {
    // With no pending move, lastTarget keeps the previous one for refocusCamera.
    val target = data.cameraTarget ?: return
    // The target is stored before moving, so refocusCamera can repeat it even if this move is cut
    // short.
    lastTarget.value = target
    moveCamera(cameraPositionState, target)
    // The event is consumed only after the move returns; if the move is cancelled, the event stays
    // pending and is made again on the next call.
    data.consumeCameraEvent()
}

/** Repeats the last camera move, so its target stays in view when the padding changed. */
internal suspend fun refocusCamera(lastTarget: MutableState<Any?>, cameraPositionState: GZMCameraPositionState) {
    (lastTarget.value as? IndoorMapCameraUpdate)?.let { moveCamera(cameraPositionState, it) }
}

private suspend fun moveCamera(cameraPositionState: GZMCameraPositionState, target: IndoorMapCameraUpdate) {
    if (target.animate) cameraPositionState.animate(target.update) else cameraPositionState.move(target.update)
}

/** Reports each floor the camera comes to show. */
internal suspend fun observeCameraMoves(onCameraMoved: State<(GZMFloorMapId) -> Unit>, cameraPositionState: GZMCameraPositionState) {
    // Only the floor id is watched, so pans on one floor report nothing, and repeats of the same
    // floor are dropped. The callback is read through State, so a new lambda takes effect without
    // restarting the collection.
    snapshotFlow { cameraPositionState.position.mapId }
        .distinctUntilChanged()
        .collect { onCameraMoved.value(it) }
}

/** The marker state of the parking map starts with an empty parking marker. */
internal fun setUpParkingMarker(markerState: GZMMapMarkerState) {
    markerState.parkingMarker = GZMMapMarker.Parking()
}

/** The parking marker is drawn selected while the current-selection panel shows. */
internal fun updateParkingMarker(markerState: GZMMapMarkerState, colors: ConnectColors, isSelectionVisible: Boolean) {
    // An existing marker keeps its position and is only recoloured, with primary for both its
    // normal and selected colours.
    val marker = markerState.parkingMarker ?: GZMMapMarker.Parking()
    markerState.parkingMarker = marker.copy(color = colors.colorScheme.primary, colorSelected = colors.colorScheme.primary)
    if (isSelectionVisible) markerState.selectParking()
}

/** Moves the parking marker to the marker position of [data]. */
internal fun placeParkingMarker(markerState: GZMMapMarkerState, data: IndoorMapData, colors: ConnectColors) {
    // A new marker replaces the old one; with no dropped pin its position is null.
    markerState.parkingMarker = GZMMapMarker.Parking(data.markerPosition, colors.colorScheme.primary, colors.colorScheme.primary)
}

/** The option list of an area or level picker, with a button to go on. */
@Composable
internal fun ParkingSheetContent(navBarHeight: Dp, content: ChangeSelectionState) {
    Column(Modifier.fillMaxWidth().padding(bottom = navBarHeight).padding(ConnectTheme.spacing.medium)) {
        // Only the level picker gets a title; the area picker starts with its list.
        if (content.type == SelectionType.LEVEL) {
            Text(stringResource(R.string.parking_level_selector_title), style = ConnectTheme.typography.titleSmall)
        }
        // The first commit's ScrollToSelectedItem brings the selected option into view.
        val listState = rememberLazyListState()
        // The effect is keyed on selectedIndex, so a new selection scrolls again while an
        // unchanged one does not restart it.
        LaunchedEffect(listState, content.selectedIndex) { ScrollToSelectedItem(listState, content).run() }
        // Weight without fill lets the list shrink to its rows but not push the continue button
        // out of the column.
        LazyColumn(Modifier.weight(1f, fill = false), state = listState) {
            // This is built once per list content and shared by all rows.
            val spots = GetSelectedSpotItem(
                content.options,
                content.selectedIndex,
                content.locationIndicatorIndex,
                content.locationInParkingRegion,
                content.onOptionClick,
            )
            // There is one row per option; the same index picks both the option and its entry in
            // spots.
            items(content.options.size) { index -> ItemsIndexedDefault3(content.options, spots, index) }
        }
        shapedContentButton(
            modifier = Modifier.fillMaxWidth().padding(top = ConnectTheme.spacing.medium),
            onClick = content.onApplyClick,
        ) {
            Text(stringResource(R.string.action_continue))
        }
    }
}

@Composable
internal fun SpotCardContent(content: SelectedParkingState) = ParkingSpotScreenContent(content)

/**
 * Location mark of a picker option: shown when the user is at this option ([selected]), in the
 * primary colour while the user is inside a parking region ([highlighted]).
 */
@Composable
internal fun SpotButtonIcon(selected: Boolean, highlighted: Boolean) {
    // Options other than the user's own draw nothing, so no space is kept for the mark.
    if (selected) {
        Icon(
            Icons.Rounded.LocationOn,
            contentDescription = null,
            tint = if (highlighted) ConnectTheme.colors.colorScheme.primary else ConnectTheme.colors.colorScheme.outline,
        )
    }
}

/**
 * The panel for [panel]: the area or level picker or the spot card, drawn by [ParkingPanelContent].
 * Its save action saves the spot at the centre of the map.
 */
@Composable
internal fun AnimatedContentScope.ParkingPanel(
    panel: SpotParkingViewModel.VisiblePanel,
    modifier: Modifier,
    state: SpotParkingViewModel.ParkingSelectionState,
    onSelectionScrolled: (Int) -> Unit,
    navigateToDest: () -> Unit,
    onPanelHeightChanged: (Int) -> Unit,
    onSpotSelect: (Int) -> Unit,
    clearSearch: () -> Unit,
    resumeParking: () -> Unit,
    saveParking: () -> Unit,
    onCenterCamera: () -> Unit,
) {
    // Both back and next of the spot card resume parking, and closing it centres the camera. The
    // level callback's argument is passed on as a panel height and must be an Int.
    with(
        ParkingPanelContent(
            modifier,
            state,
            onAreaSelected = onSelectionScrolled,
            onAreaClose = navigateToDest,
            onLevelSelected = { height -> onPanelHeightChanged(height as Int) },
            onPoiSelected = onSpotSelect,
            onLevelBack = clearSearch,
            onParkingBack = resumeParking,
            onParkingNext = resumeParking,
            onParkingClose = onCenterCamera,
        )
    ) { Content(panel) }
}

/** Offers to continue the navigation after the spot was saved; the first commit's ContinueNavContent draws it. */
@Composable
internal fun ContinueNavigationDialogContent(context: Context, dispatcher: OnBackPressedDispatcher?) {
    // The content is invoked directly with the current composer; 0 passes no changed-parameter
    // flags.
    ContinueNavContent(context, dispatcher).invoke(currentComposer, 0)
}

/** No parking place lies at the chosen spot; [description] names what lies there (the first commit's ProminentMessageContent). */
@Composable
internal fun InvalidParkingDialogContent(description: String, onDismiss: () -> Unit, isWarning: Boolean) {
    // The arguments are passed in the order the message content takes them, so the description
    // comes first.
    ProminentMessageContent(description, onDismiss, isWarning).invoke(currentComposer, 0)
}

/** The spot is saved; confirming leaves the screen (the first commit's BackPressExitDialogContent). */
@Composable
internal fun ParkingSavedDialogContent(dispatcher: OnBackPressedDispatcher?) {
    BackPressExitDialogContent(dispatcher).invoke(currentComposer, 0)
}
