/*
 * Fragment and composables for the screen where the user picks a parking spot on an indoor map.
 * The fragment hosts SpotParkingRoute in a compose view, and SpotParkingRoute draws the screen
 * body inside a navigation-bar haze. SpotParkingScreen layers the indoor map, the animated panel
 * layer and an optional loading indicator, then one dialog chosen by the current message. Panels
 * report their measured pixel height upward; that height becomes bottom padding for the map, so
 * the camera is re-aimed to stay clear of whichever panel is showing.
 */
package com.prinelio.core.ui.parking.spot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.parking.HiltFragmentBase
import app.parking.SpotParkingDialogContent
import com.prinelio.core.util.AnalyticsManager
import com.prinelio.core.util.extensions.createComposeView
import dagger.hilt.android.AndroidEntryPoint
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.prinelio.core.platform.ui.loading.LoadingIndicator
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.platform.ui.theme.CornerShape
import com.prinelio.core.ui.indoor.IndoorMapData
import com.prinelio.core.ui.places.map.MapOverlay
import com.prinelio.core.ui.widget.NavBarHaze
import com.prinelio.core.ui.widget.Tooltip
import com.prinelio.core.ui.widget.button.CompoundButton
import com.prinelio.core.ui.widget.extensions.combinePadding
import com.prinelio.core.ui.widget.navBarHazeHeight
import com.prinelio.core.util.dimenToDp
import com.prinelio.core.util.getOnBackPressedDispatcher
import com.prinelio.core.util.getWindowHeight
import com.prinelio.map.ui.compose.GZMCameraPositionState
import com.prinelio.map.GZMFloorMapId
import com.prinelio.map.GZMPoint
import com.prinelio.map.ui.compose.IndoorMap
import com.prinelio.map.ui.compose.rememberCameraPositionState
import com.prinelio.map.ui.compose.rememberMapMarkerState
import app.parking.ChangeSelectionState
import app.parking.SelectedParkingState

@AndroidEntryPoint
class SpotParkingFragment : HiltFragmentBase() {

    private val viewModel: SpotParkingViewModel by viewModels()
    /**
     * Used as the event name when analytics are sent.
     */
    override val screenName = "SpotParking"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return createComposeView(
            content =
                @Composable {
                    // Leaving the screen pops the parent fragment manager's back stack.
                    SpotParkingRoute(onExit = { parentFragmentManager.popBackStack() })
                },
        )
    }

    override fun sendAnalytics(params: LinkedHashMap<String, Any>) {
        // Adds to the caller's map in place: isEditing is true when the view model already holds a
        // current parking spot.
        params["isEditing"] = viewModel.currentParkingSpot != null
        screenName?.let { AnalyticsManager.trackEvent(it, params) }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ContinueNavigationDialog() {
    val context = LocalContext.current
    // The dispatcher may be null; then dismissing the dialog does nothing.
    val dispatcher: OnBackPressedDispatcher? = getOnBackPressedDispatcher()
    // Dismissing with a tap outside or back acts as a system back press instead of closing the
    // dialog directly.
    BasicAlertDialog(onDismissRequest = { dispatcher?.onBackPressed() }) {
        ContinueNavigationDialogContent(context, dispatcher)
    }
}

@Composable
internal fun SpotParkingSheet(
    modifier: Modifier = Modifier,
    content: ChangeSelectionState,
    onPanelContentUpdated: (Int) -> Unit,
) {
    val navBarHeight = navBarHazeHeight()
    // The sheet may grow up to halfway between the nav bar area and the top of the window
    val maxSheetHeight = (dimenToDp(getWindowHeight()) - navBarHeight) / 2 + navBarHeight
    // fillMaxHeight fills the space up to the cap, and bottom alignment keeps the sheet against
    // the lower edge.
    Box(
        modifier = modifier.heightIn(max = maxSheetHeight).fillMaxHeight(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        Surface(
            modifier = Modifier.fillMaxWidth().onSizeChanged { onPanelContentUpdated(it.height) },
            shape = CornerShape.sheet,
        ) {
            ParkingSheetContent(navBarHeight, content)
        }
    }
}

@Composable
internal fun SpotCardSurface(
    modifier: Modifier = Modifier,
    content: SelectedParkingState,
    onPanelContentUpdated: (Int) -> Unit,
) {
    Surface(
        modifier = modifier.fillMaxWidth().onSizeChanged { onPanelContentUpdated(it.height) },
        shape = CornerShape.sheet,
    ) {
        SpotCardContent(content)
    }
}

@Composable
internal fun SpotActionButton(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean,
    highlighted: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // Only horizontal padding; the vertical size comes from CompoundButton.
    val contentPadding = PaddingValues(horizontal = ConnectTheme.spacing.medium)
    // Arguments are positional up to enabled, so their order must match CompoundButton's parameter
    // order.
    CompoundButton(
        modifier,
        text,
        ConnectTheme.typography.titleSmall,
        { SpotButtonIcon(selected, highlighted) },
        enabled,
        contentPadding = contentPadding,
        onClick = onClick,
    )
}

@Composable
internal fun ParkingIndoorMap(
    modifier: Modifier = Modifier,
    data: IndoorMapData,
    cameraPositionState: GZMCameraPositionState,
    contentPadding: PaddingValues,
    isSelectionVisible: Boolean,
    onMapTapped: () -> Unit,
    onCameraMoved: (GZMFloorMapId) -> Unit,
) {
    val colors = ConnectTheme.colors
    // The resume effect is keyed on Unit and never restarts, so this holder lets it call the
    // latest onMapResumed.
    val currentOnMapResumed = rememberUpdatedState(data.onMapResumed)
    val lifecycleOwner = LocalLifecycleOwner.current
    // Runs on every resume of the lifecycle owner; nothing needs undoing on pause or dispose.
    LifecycleResumeEffect(Unit, lifecycleOwner = lifecycleOwner) {
        currentOnMapResumed.value()
        onPauseOrDispose { }
    }

    // Last camera target, reused when the content padding changes
    val lastCameraTarget = remember { mutableStateOf<Any?>(null) }
    // Runs again whenever the camera target changes, sharing lastCameraTarget with the padding
    // effect below.
    LaunchedEffect(data.cameraTarget) {
        focusCamera(data, cameraPositionState, lastCameraTarget)
    }
    // Also runs on first composition, and again each time the panel height changes the padding.
    LaunchedEffect(contentPadding) {
        refocusCamera(lastCameraTarget, cameraPositionState)
    }

    // Lets the long-running camera observer reach the newest callback without being restarted.
    val currentOnCameraMoved = rememberUpdatedState(onCameraMoved)
    // Keyed on the camera state, so moves are observed once per camera state instance.
    LaunchedEffect(cameraPositionState) {
        observeCameraMoves(currentOnCameraMoved, cameraPositionState)
    }

    // setUpParkingMarker runs once, when the marker state is first remembered.
    val markerState = rememberMapMarkerState { setUpParkingMarker(this) }
    // Restyles the marker when the selection panel appears or disappears.
    LaunchedEffect(isSelectionVisible) {
        updateParkingMarker(markerState, colors, isSelectionVisible)
    }
    // Moves the marker whenever its position or its floor changes.
    LaunchedEffect(data.markerPosition, data.markerFloor) {
        placeParkingMarker(markerState, data, colors)
    }

    // The tapped point is ignored; a map tap only signals onMapTapped.
    IndoorMap(
        data.mapProperties,
        markerState,
        cameraPositionState,
        { null },
        modifier.fillMaxSize(),
        innerPadding = contentPadding, onPoint = { onMapTapped() },
    )
}

@Composable
internal fun ParkingSpotTitleRow(modifier: Modifier, title: String, onEdit: (() -> Unit)?) {
    Row(
        modifier = modifier
            .minimumInteractiveComponentSize()
            .border(1.dp, ConnectTheme.colors.extended.outline, ConnectTheme.shapes.small)
            .then(
                if (onEdit == null) {
                    Modifier
                } else {
                    Modifier.clickable(onClickLabel = stringResource(2131820767), onClick = onEdit)
                }
            )
            .padding(ConnectTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight pushes the edit icon to the row's end.
        Text(title, Modifier.weight(1f))
        if (onEdit != null) {
            // The icon has no content description because the row's click label already describes
            // the action.
            Icon(
                Icons.Rounded.Edit,
                contentDescription = null,
                modifier = Modifier
                    .padding(start = ConnectTheme.spacing.medium)
                    .size(ConnectTheme.sizes.icons.medium),
                tint = ConnectTheme.colors.colorScheme.primary,
            )
        }
    }
}

@Composable
internal fun ParkingTooltip(modifier: Modifier = Modifier, onDismiss: (Boolean) -> Unit) {
    Tooltip(
        modifier,
        stringResource(2131821337),
        stringResource(2131820868),
        true,
        onDismiss,
    )
}

@Composable
internal fun ParkingPanelLayer(
    modifier: Modifier = Modifier,
    showTooltip: Boolean,
    onTooltipDismiss: (Boolean) -> Unit,
    onPanelHeightChanged: (Int) -> Unit,
    state: SpotParkingViewModel.ParkingSelectionState,
    onSelectionScrolled: (Int) -> Unit,
    navigateToDest: () -> Unit,
    onSpotSelect: (Int) -> Unit,
    clearSearch: () -> Unit,
    resumeParking: () -> Unit,
    saveParking: () -> Unit,
    onCenterCamera: () -> Unit,
) {
    // Panels start below the status bar plus a fixed top offset.
    Box(
        modifier = modifier
            .fillMaxSize()
            .statusBarsPadding()
            .padding(top = dimensionResource(2131165782))
    ) {
        MapOverlay()
        // Crossfades between panels whenever the view model changes which panel is visible; each
        // panel reports its height through onPanelHeightChanged.
        AnimatedContent(
            targetState = state.visiblePanel,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "parking panel",
        ) { panel ->
            ParkingPanel(
                panel,
                Modifier,
                state,
                onSelectionScrolled,
                navigateToDest,
                onPanelHeightChanged,
                onSpotSelect,
                clearSearch,
                resumeParking,
                saveParking,
                onCenterCamera,
            )
        }
        // The tooltip slides down from one full height above its place while fading in, and leaves
        // the same way.
        AnimatedVisibility(
            visible = showTooltip,
            enter = fadeIn() + slideInVertically(
                animationSpec = spring(
                    stiffness = Spring.StiffnessMediumLow,
                    visibilityThreshold = IntOffset.VisibilityThreshold,
                ),
                initialOffsetY = { -it },
            ),
            exit = fadeOut() + slideOutVertically(
                animationSpec = spring(
                    stiffness = Spring.StiffnessMediumLow,
                    visibilityThreshold = IntOffset.VisibilityThreshold,
                ),
                targetOffsetY = { -it },
            ),
        ) {
            ParkingTooltip(onDismiss = onTooltipDismiss)
        }
    }
}

@Composable
internal fun SpotParkingScreen(
    data: IndoorMapData,
    state: SpotParkingViewModel.ParkingSelectionState,
    isLoading: Boolean,
    showTooltip: Boolean,
    onTooltipDismiss: (Boolean) -> Unit,
    message: SpotParkingViewModel.ParkingMessage?,
    onCameraMoved: (GZMFloorMapId) -> Unit,
    onMapTapped: () -> Unit,
    onSelectionScrolled: (Int) -> Unit,
    navigateToDest: () -> Unit,
    onSpotSelect: (Int) -> Unit,
    clearSearch: () -> Unit,
    resumeParking: () -> Unit,
    saveParking: () -> Unit,
    onCenterCamera: (GZMPoint) -> Unit,
    onInvalidParkingDismissed: () -> Unit,
) {
    val density = LocalDensity.current
    val statusBarPadding = WindowInsets.statusBars.asPaddingValues()
    // Starts at 0, so until a panel is measured the map is padded only for the status bar.
    val panelHeight = remember { mutableIntStateOf(0) }
    // Keeps the map content clear of the status bar and the bottom panel
    val contentPadding = remember(panelHeight.intValue) {
        // Example: a panel 630px tall at density 3 gives 210dp of bottom padding, which in turn
        // restarts the map's refocus effect.
        combinePadding(
            statusBarPadding,
            PaddingValues(bottom = with(density) { panelHeight.intValue.toDp() }),
        )
    }
    // Shared by the map and the centering action, so centering uses the camera the user is looking
    // at.
    val cameraPositionState = rememberCameraPositionState()
    Box(Modifier.fillMaxSize()) {
        ParkingIndoorMap(
            data = data,
            cameraPositionState = cameraPositionState,
            contentPadding = contentPadding,
            isSelectionVisible = state.visiblePanel == SpotParkingViewModel.VisiblePanel.CURRENT_SELECTION,
            onMapTapped = onMapTapped,
            onCameraMoved = onCameraMoved,
        )
        ParkingPanelLayer(
            showTooltip = showTooltip,
            onTooltipDismiss = onTooltipDismiss,
            onPanelHeightChanged = { panelHeight.intValue = it },
            state = state,
            onSelectionScrolled = onSelectionScrolled,
            navigateToDest = navigateToDest,
            onSpotSelect = onSpotSelect,
            clearSearch = clearSearch,
            resumeParking = resumeParking,
            saveParking = saveParking,
            onCenterCamera = { onCenterCamera(cameraPositionState.position.mapXY) },
        )
        // Drawn last, so it covers both the map and the panels.
        if (isLoading) {
            LoadingIndicator()
        }
    }
    // Dialogs sit outside the box; a null message or any other subtype shows none.
    when (message) {
        is SpotParkingViewModel.ParkingMessage.InvalidParking ->
            InvalidParkingDialog(message.isWarning, message.description, onInvalidParkingDismissed)
        is SpotParkingViewModel.ParkingMessage.ParkingSaved -> ParkingSavedDialog()
        is SpotParkingViewModel.ParkingMessage.ContinueNav -> ContinueNavigationDialog()
        else -> {}
    }
}

@Composable
internal fun SpotParkingRoute(viewModel: SpotParkingViewModel = viewModel(), onExit: () -> Unit) {
    NavBarHaze(ConnectTheme.colors.colorScheme.surface) {
        // SpotParkingContent builds the screen body from the view model and the exit action and is
        // drawn directly inside the haze wrapper.
        SpotParkingContent(viewModel, onExit).invoke(androidx.compose.runtime.currentComposer, 0)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun InvalidParkingDialog(isWarning: Boolean, description: String, onDismiss: () -> Unit) {
    // Unlike the other dialogs, dismissal goes to the caller's callback instead of a back press.
    BasicAlertDialog(onDismissRequest = onDismiss) {
        InvalidParkingDialogContent(description, onDismiss, isWarning)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ParkingSavedDialog() {
    val dispatcher: OnBackPressedDispatcher? = getOnBackPressedDispatcher()
    // Dismissing acts as a back press; the content receives the same dispatcher, which may be
    // null.
    BasicAlertDialog(onDismissRequest = { dispatcher?.onBackPressed() }) {
        ParkingSavedDialogContent(dispatcher)
    }
}
