/*
 * Builds the floating control layer drawn over a map: icon buttons stacked down the left and right
 * edges, a centred text button, and a popup for choosing a building or floor. MapControls is the
 * entry point; it reads flags from a MapControlState, forwards every click to the caller's
 * lambdas, and computes the popup's height limit from the window and insets. Each edge button is
 * wrapped in AnimatedSideButton, so showing or hiding one animates it in from or out to its own
 * screen edge. BuildingFloorButtons places BuildingFloorSelectorPopup next to its buttons, and the
 * popup renders its list through ScrollElevatedOverlay and SelectableLabel. No state is kept here
 * except the popup's last shown content and the scroll position.
 */
@file:JvmName("MapComposablesKt")
package com.prinelio.core.ui.places.map

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandIn
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Apps
import androidx.compose.material.icons.filled.Balcony
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Layers
import androidx.compose.material.icons.filled.LocalParking
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.material.icons.filled.Pets
import androidx.compose.material.icons.filled.PinDrop
import androidx.compose.material.icons.filled.Place
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.FilledIconToggleButton
import androidx.compose.material3.Icon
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
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.platform.ui.theme.RoundedCornerShape
import com.prinelio.core.ui.widget.AnimatedPopup
import com.prinelio.core.ui.widget.getTopInsetHeight
import com.prinelio.core.ui.widget.button.FilledContentButton
import com.prinelio.core.util.computeLiftOnScrollElevation
import com.prinelio.core.util.dimenToDp
import com.prinelio.core.util.getWindowHeight

/**
 * Shows a header with a close icon above a vertically scrolling list of labels, all capped at
 * maxHeight. The header's shadow is driven by how far the list has scrolled. Each row is marked
 * selected when its position equals selectedIndex, so -1 or any other out-of-range index leaves
 * every row unselected. Tapping a row reports its position, and tapping the header calls
 * onHeaderClick.
 */
@Composable
fun ScrollElevatedOverlay(
    maxHeight: Dp,
    items: List<String>,
    selectedIndex: Int,
    onItemSelected: (Int) -> Unit,
    onHeaderClick: () -> Unit
) {
    val scrollState = rememberScrollState()
    // Keyed on scrollState so the derived elevation object is built once per scroll state and then
    // read through .value during composition.
    val liftElevation = remember(scrollState) { scrollState.computeLiftOnScrollElevation() }

    Surface(
        shape = RoundedCornerShape.smallCornerShape,
        shadowElevation = ConnectTheme.elevations.bottomNavigation,
    ) {
        // The height cap applies to header and list together, so once the items need more room
        // than is left under the header, the inner column scrolls.
        Column(
            modifier = Modifier.heightIn(max = maxHeight)
        ) {
            MapSurface(
                panelElevation = liftElevation.value,
                onClick = onHeaderClick
            )
            // Only this inner column is attached to scrollState, so the header stays fixed while
            // the labels move beneath it.
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState),
            ) {
                items.forEachIndexed { index, item ->
                    SelectableLabel(
                        modifier = Modifier,
                        text = item,
                        selected = index == selectedIndex,
                        onClick = { onItemSelected(index) }
                    )
                }
            }
        }
    }
}

/**
 * Puts the building/floor selector popup and up to two icon buttons in one animated edge column.
 * The column shows while either button is wanted: enabled adds the buildings button and visible
 * adds the floors button. A chosen index is routed by the selector state current at composition:
 * Buildings goes to onBuildingSelection, and any other state goes to onFloorSelection.
 */
@Composable
@JvmName("BuildingFloorButtons")
fun BuildingFloorButtons(
    modifier: Modifier = Modifier,
    maxHeight: Dp,
    side: MapButtonSide = MapButtonSide.RIGHT,
    enabled: Boolean,
    visible: Boolean,
    selectorState: BuildingFloorSelectorState,
    onBuildingButtonClick: () -> Unit,
    onBuildingSelection: (Int) -> Unit,
    onFloorButtonClick: () -> Unit,
    onFloorSelection: (Int) -> Unit,
    onBuildingFloorSelectorClose: () -> Unit,
) {
    AnimatedSideButton(
        modifier = modifier,
        visible = enabled || visible,
        side = side,
        content = {
            BuildingFloorSelectorPopup(
                selectorState = selectorState,
                maxHeight = maxHeight,
                onItemSelected = { index ->
                    if (selectorState is BuildingFloorSelectorState.Buildings) {
                        onBuildingSelection(index)
                    } else {
                        onFloorSelection(index)
                    }
                },
                onClose = onBuildingFloorSelectorClose
            )

            if (enabled) {
                // Present only while building switching is enabled. Its click usually asks the
                // caller to open the selector in building mode.
                FilledIconButton(
                    onClick = onBuildingButtonClick,
                ) {
                    Icon(
                        imageVector = Icons.Filled.Layers,
                        contentDescription = "Buildings"
                    )
                }
            }

            if (visible) {
                // The visible flag decides whether the floors button exists here, not its
                // transparency.
                FilledIconButton(
                    onClick = onFloorButtonClick,
                ) {
                    Icon(
                        imageVector = Icons.Filled.Apps,
                        contentDescription = "Floors"
                    )
                }
            }
        }
    )
}

/**
 * Slides a place icon in or out on its side according to enabled. It has no click handler of its
 * own, and its null contentDescription leaves it unnamed for accessibility.
 */
@Composable
fun SiteSelectorButton(
    modifier: Modifier = Modifier,
    side: MapButtonSide = MapButtonSide.LEFT,
    enabled: Boolean = true,
) {
    AnimatedSideButton(
        modifier = modifier,
        visible = enabled,
        side = side,
        content = {
            Icon(
                imageVector = Icons.Filled.Place,
                contentDescription = null
            )
        }
    )
}

/**
 * Shows a filled icon button on its side while enabled is true, and forwards taps to onDebugClick.
 */
@Composable
fun DebugButton(
    modifier: Modifier = Modifier,
    side: MapButtonSide = MapButtonSide.LEFT,
    enabled: Boolean,
    onDebugClick: () -> Unit
) {
    AnimatedSideButton(
        modifier = modifier,
        visible = enabled,
        side = side,
        content = {
            FilledIconButton(
                onClick = onDebugClick
            ) {
                Icon(
                    imageVector = Icons.Filled.Pets,
                    contentDescription = "Debug"
                )
            }
        }
    )
}

/**
 * Renders a surface with a close icon button, using the shadow elevation passed in.
 * ScrollElevatedOverlay uses it as the popup header, so panelElevation grows as the list below it
 * scrolls.
 */
@Composable
@JvmName("MapSurface")
fun MapSurface(
    modifier: Modifier = Modifier,
    panelElevation: Dp,
    onClick: () -> Unit,
) {
    Surface(
        modifier = modifier,
        shadowElevation = panelElevation,
    ) {
        IconButton(
            onClick = onClick
        ) {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = null
            )
        }
    }
}

/**
 * The enabled flag decides whether the button slides in at all. The visible flag only fades the
 * icon between full opacity and 0.3 over 300 ms, so the button stays tappable when dimmed.
 * MapControls passes isCenteredOnUser as visible.
 */
@Composable
fun LocateMeButton(
    modifier: Modifier = Modifier,
    side: MapButtonSide = MapButtonSide.RIGHT,
    enabled: Boolean,
    visible: Boolean,
    onLocateMeClick: () -> Unit
) {
    AnimatedSideButton(
        modifier = modifier,
        visible = enabled,
        side = side,
        content = {
            val alpha by animateFloatAsState(
                targetValue = if (visible) 1.0f else 0.3f,
                animationSpec = tween(300),
                label = "alphaAnimation"
            )
            FilledIconButton(
                onClick = onLocateMeClick,
            ) {
                Icon(
                    imageVector = Icons.Filled.MyLocation,
                    contentDescription = "Locate",
                    modifier = Modifier.alpha(alpha)
                )
            }
        }
    )
}

/**
 * Draws one tappable row of the selector list. The text and the box are end-aligned so labels line
 * up with the right-anchored popup. A selected row uses the primary colour in bold, and an
 * unselected row uses onSurface at normal weight. Long names are cut to one line with an ellipsis.
 */
@Composable
fun SelectableLabel(
    modifier: Modifier,
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    val (textColor, fontWeight) = if (selected) {
        ConnectTheme.colors.material.primary to FontWeight.Bold
    } else {
        ConnectTheme.colors.material.onSurface to FontWeight.Normal
    }

    // The minimum height reuses the resource id that MapControls reads as buttonSize, so rows are
    // at least as tall as an icon button.
    Box(
        modifier = modifier
            .heightIn(min = dimensionResource(2131165371))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.CenterEnd
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(
                horizontal = ConnectTheme.spacings.spacingS,
                vertical = ConnectTheme.spacings.spacingXxs
            ),
            color = textColor,
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = ConnectTheme.typography.labelS.copy(
                fontWeight = fontWeight
            )
        )
    }
}

/**
 * Wraps a column of content in an enter/exit animation tied to one screen side. On the right side,
 * expansion starts from CenterStart and the slide begins a full width to the right. On the left
 * side, both are mirrored. The margin is padded only on the outer edge, and children are aligned
 * to that edge.
 */
@Composable
fun AnimatedSideButton(
    modifier: Modifier,
    visible: Boolean,
    side: MapButtonSide,
    content: @Composable ColumnScope.() -> Unit,
) {
    // This resource id is also used for the outer padding in MapControls, so edge buttons keep the
    // same inset as the row itself.
    val margin = dimensionResource(2131165782)
    val isRight = side == MapButtonSide.RIGHT
    val expandAlignment = if (isRight) Alignment.CenterStart else Alignment.CenterEnd
    // buttons slide in from and out to the screen edge of their side
    val slideOffset = { fullWidth: Int -> if (isRight) fullWidth else -fullWidth }

    // Expand/shrink and slide are combined, so a button both grows and moves in from the edge;
    // when hidden it collapses to zero size and the column below it moves up.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = expandIn(expandFrom = expandAlignment) + slideInHorizontally(initialOffsetX = slideOffset),
        exit = shrinkOut(shrinkTowards = expandAlignment) + slideOutHorizontally(targetOffsetX = slideOffset)
    ) {
        Column(
            modifier = Modifier.padding(
                start = if (isRight) 0.dp else margin,
                end = if (isRight) margin else 0.dp
            ),
            horizontalAlignment = if (isRight) Alignment.End else Alignment.Start,
            content = content
        )
    }
}

@Composable
fun MapControls(
    modifier: Modifier,
    controlsVisible: Boolean,
    controlState: MapControlState,
    onSiteSelectorClick: () -> Unit,
    onPcapClick: () -> Unit,
    onDebugClick: () -> Unit,
    onLocateMeClick: () -> Unit,
    onBuildingClick: () -> Unit,
    onBuildingSelection: (Int) -> Unit,
    onFloorClick: () -> Unit,
    onFloorSelection: (Int) -> Unit,
    onBuildingFloorSelectorClose: () -> Unit,
    onParkingClick: () -> Unit,
    onDropPinClick: () -> Unit,
) {
    // Lays out the full control overlay as a row: a left column of buttons, a weighted centre text
    // button, and a right column of buttons. It derives the popup height limit from window size
    // and insets. A null building/floor selector state is treated as Closed.
    Row(
        modifier = modifier
            .padding(vertical = dimensionResource(2131165782))
            .safeDrawingPadding()
            // hidden controls are removed from the accessibility tree
            .then(if (!controlsVisible) Modifier.clearAndSetSemantics { } else Modifier),
        verticalAlignment = Alignment.Top,
    ) {
        // fixed size for all columns of the control to be on the same line
        val edgeMargin = dimensionResource(2131165782)
        val buttonSize = dimensionResource(2131165371)
        val columnMargin = dimensionResource(2131165370)
        // Left and right columns get the same minimum width, so the weighted centre button stays
        // centred. For example, with a 16 dp edge margin, a 48 dp button and an 8 dp column
        // margin, each column is at least 16 + 48 + 8 × 2 = 80 dp. It is remembered without keys,
        // so it is computed once per composition lifetime.
        val columnWidth = remember { edgeMargin + buttonSize + columnMargin * 2 }
        val density = LocalDensity.current
        // The window height is converted to dp so it can be subtracted directly from the other Dp
        // values below.
        val dpHeight = dimenToDp(getWindowHeight())
        val bottomBarHeight = getTopInsetHeight()
        val statusBarHeight = with(density) { WindowInsets.statusBars.getTop(density).toDp() }
        // When the locate-me button is shown, the popup must start below it. With 8 dp column
        // margins, a 24 dp status bar and a 48 dp button, that gives 8 × 3 + 24 + 48 = 96 dp;
        // without the button it is 8 + 24 = 32 dp.
        val topInset = remember(controlState.showLocateMeButton, statusBarHeight) {
            if (controlState.showLocateMeButton) {
                columnMargin * 3 + (statusBarHeight + buttonSize)
            } else {
                columnMargin + statusBarHeight
            }
        }
        val spacings = ConnectTheme.spacings
        // height left for the building and floor selector popup
        val maxHeight = remember(dpHeight, bottomBarHeight, topInset) {
            // For example, in an 800 dp window with an 80 dp bottom inset, a 96 dp top inset and a
            // 24 dp spacingXl, the popup gets 800 − 80 − 96 − 24 = 600 dp.
            dpHeight - bottomBarHeight - topInset - spacings.spacingXl
        }

        // Left anchored stacked buttons
        Column(
            modifier = Modifier.widthIn(min = columnWidth),
        ) {
            val leftSide = remember { MapButtonSide.LEFT }
            SiteSelectorButton(
                side = leftSide,
                enabled = controlState.showBackButton
            )
            PcapButton(
                side = leftSide,
                enabled = controlState.showPcapButton,
                onPcapClick = onPcapClick
            )
            DebugButton(
                side = leftSide,
                enabled = controlState.showSearchDebugButton,
                onDebugClick = onDebugClick
            )
        }
        // The weight takes all space left between the two columns. Because TextActionButton keeps
        // its Box even when disabled, the columns do not shift when the centre button hides.
        TextActionButton(
            modifier = Modifier
                .padding(horizontal = spacings.spacingS)
                .weight(1f),
            text = controlState.siteSelectorName,
            enabled = controlState.showSiteSelector,
            onClick = onSiteSelectorClick
        )

        // Right anchored stacked buttons
        Column(
            modifier = Modifier.widthIn(min = columnWidth),
            horizontalAlignment = Alignment.End
        ) {
            val rightSide = remember { MapButtonSide.RIGHT }
            LocateMeButton(
                side = rightSide,
                enabled = controlState.showLocateMeButton,
                visible = controlState.isCenteredOnUser,
                onLocateMeClick = onLocateMeClick
            )
            // BuildingFloorButtons shows when either showBuildingButton or showFloorButton is
            // true, so the popup anchor stays present while either button is available.
            BuildingFloorButtons(
                maxHeight = maxHeight,
                side = rightSide,
                enabled = controlState.showBuildingButton,
                visible = controlState.showFloorButton,
                selectorState = controlState.buildingFloorSelectorState ?: BuildingFloorSelectorState.Closed,
                onBuildingButtonClick = onBuildingClick,
                onBuildingSelection = onBuildingSelection,
                onFloorButtonClick = onFloorClick,
                onFloorSelection = onFloorSelection,
                onBuildingFloorSelectorClose = onBuildingFloorSelectorClose,
            )
            // isParkingSaved drives the toggle's checked look, while showParkingButton decides
            // whether the button is shown.
            ParkingButton(
                side = rightSide,
                enabled = controlState.showParkingButton,
                visible = controlState.isParkingSaved,
                onParkingButtonClick = onParkingClick
            )
            DroppedPinButton(
                side = rightSide,
                enabled = controlState.showDropPinButton,
                onDroppedPinButtonClick = onDropPinClick
            )
        }
    }
}

/**
 * Shows the building or floor list in an animated, focusable popup anchored at the top end.
 * Visibility follows the live selectorState. The list content comes from displayState, which is
 * updated only while the state is not Closed, so the old items stay on screen during the exit
 * animation. Dismissing outside the popup or tapping its header calls onClose.
 */
@Suppress("LongMethod")
@Composable
fun BuildingFloorSelectorPopup(
    selectorState: BuildingFloorSelectorState,
    maxHeight: Dp,
    onItemSelected: (Int) -> Unit,
    onClose: () -> Unit,
) {
    // keeps the last open content shown while the popup animates out
    var displayState by remember { mutableStateOf(selectorState) }
    if (selectorState !is BuildingFloorSelectorState.Closed) {
        displayState = selectorState
    }
    // Buildings and floors are each reduced to their display names, paired with the selected
    // index. Only when the popup has never been opened does this fall to an empty list with -1,
    // which shows no rows and no selection.
    val (items, selectedIndex) = when (val contentState = displayState) {
        is BuildingFloorSelectorState.Buildings -> {
            contentState.buildings.map { (it as com.prinelio.core.model.db.place.Place).displayName } to contentState.selectedIndex
        }
        is BuildingFloorSelectorState.Floors -> {
            contentState.floors.map { (it as com.prinelio.core.model.db.place.Floor).displayName } to contentState.selectedIndex
        }
        else -> emptyList<String>() to -1
    }

    // 48 dp in pixels is used both as the horizontal slide distance and as the height the popup
    // expands from or shrinks to.
    val slideDistance = with(LocalDensity.current) { 48.dp.roundToPx() }
    val visible = selectorState !is BuildingFloorSelectorState.Closed
    // Negated so the popup is pulled left from its TopEnd anchor by the same margin the edge
    // columns use.
    val offsetPxX = -with(LocalDensity.current) { dimensionResource(2131165782).roundToPx() }
    AnimatedPopup(
        visible,
        Modifier,
        Alignment.TopEnd,
        IntOffset(offsetPxX, 0),
        onDismissRequest = onClose,
        properties = PopupProperties(focusable = true),
        enter = fadeIn() + slideInHorizontally(initialOffsetX = { slideDistance }) + expandVertically(initialHeight = { slideDistance }),
        exit = fadeOut() + slideOutHorizontally(targetOffsetX = { slideDistance }) + shrinkVertically(targetHeight = { slideDistance }),
        content = {
            ScrollElevatedOverlay(
                maxHeight = maxHeight,
                items = items,
                selectedIndex = selectedIndex,
                onItemSelected = onItemSelected,
                onHeaderClick = onClose
            )
        }
    )
}

/**
 * Shows a pin-drop icon button on its side while enabled is true, and forwards taps to
 * onDroppedPinButtonClick.
 */
@Composable
fun DroppedPinButton(
    modifier: Modifier = Modifier,
    side: MapButtonSide = MapButtonSide.RIGHT,
    enabled: Boolean,
    onDroppedPinButtonClick: () -> Unit
) {
    AnimatedSideButton(
        modifier = modifier,
        visible = enabled,
        side = side,
        content = {
            FilledIconButton(
                onClick = onDroppedPinButtonClick,
            ) {
                Icon(
                    imageVector = Icons.Filled.PinDrop,
                    contentDescription = "Dropped pin"
                )
            }
        }
    )
}

/**
 * Shows a parking toggle whose checked state comes entirely from visible. The toggle ignores the
 * new checked value and only calls onParkingButtonClick, so its look changes only when the caller
 * passes a different visible value.
 */
@Composable
fun ParkingButton(
    modifier: Modifier = Modifier,
    side: MapButtonSide = MapButtonSide.RIGHT,
    enabled: Boolean,
    visible: Boolean,
    onParkingButtonClick: () -> Unit
) {
    AnimatedSideButton(
        modifier = modifier,
        visible = enabled,
        side = side,
        content = {
            FilledIconToggleButton(
                checked = visible,
                onCheckedChange = { onParkingButtonClick() },
            ) {
                Icon(
                    imageVector = Icons.Filled.LocalParking,
                    contentDescription = "Parking"
                )
            }
        }
    )
}

/**
 * Shows a filled button with inverse surface colours in a box that keeps its layout slot even when
 * disabled. With no text, or empty text, it uses one string resource. Otherwise it formats a
 * second resource with the text. The label may wrap onto a second line.
 */
@Composable
fun TextActionButton(
    modifier: Modifier,
    text: String?,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // Both resources are resolved on every composition, even when the button is disabled and
    // nothing is shown.
    val buttonText = if (text.isNullOrEmpty()) stringResource(2131820785) else stringResource(2131820778, text)

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        if (enabled) {
            // The minimum height matches the icon buttons' size resource, so the centre button
            // lines up with the edge buttons on the same row.
            FilledContentButton(
                modifier = Modifier.defaultMinSize(minHeight = dimensionResource(2131165371)),
                colors = ButtonDefaults.buttonColors(
                    containerColor = ConnectTheme.colors.material.inverseSurface,
                    contentColor = ConnectTheme.colors.material.inverseOnSurface
                ),
                onClick = onClick
            ) {
                Text(
                    text = buttonText,
                    maxLines = 2
                )
            }
        }
    }
}

/**
 * Shows a filled icon button on its side while enabled is true, and forwards taps to onPcapClick.
 */
@Composable
fun PcapButton(
    modifier: Modifier = Modifier,
    side: MapButtonSide = MapButtonSide.LEFT,
    enabled: Boolean,
    onPcapClick: () -> Unit
) {
    AnimatedSideButton(
        modifier = modifier,
        visible = enabled,
        side = side,
        content = {
            FilledIconButton(
                onClick = onPcapClick
            ) {
                Icon(
                    imageVector = Icons.Filled.Balcony,
                    contentDescription = "Pcap"
                )
            }
        }
    )
}
