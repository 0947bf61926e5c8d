package com.prinelio.core.ui.widget.scroll

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import com.prinelio.core.platform.ui.theme.ConnectTheme
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * State of an [AnchorSheetScaffold]: the sheet's state and the host state of the scaffold's
 * snackbar. Both fields are read directly by the compose lambda classes.
 */
@Stable
class AnchorSheetScaffoldState(
    @JvmField val anchorSheetState: AnchorSheetState,
    @JvmField val snackbarHostState: SnackbarHostState,
) {
    /** The sheet's state, the same object as [anchorSheetState]. */
    val sheetState: AnchorSheetState
        get() = anchorSheetState

    /** The sheet's state, the same object as [anchorSheetState]. */
    val bottomSheetState: AnchorSheetState
        get() = anchorSheetState
}

/**
 * A new state object is made only when one of its two parts changes.
 */
@Composable
fun rememberAnchorSheetScaffoldState(
    anchorSheetState: AnchorSheetState = rememberAnchorSheetState(),
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
): AnchorSheetScaffoldState = remember(anchorSheetState, snackbarHostState) {
    AnchorSheetScaffoldState(anchorSheetState, snackbarHostState)
}

private val rememberDefaultScaffoldState: @Composable () -> AnchorSheetScaffoldState =
    { rememberAnchorSheetScaffoldState() }

/** Form of [rememberAnchorSheetScaffoldState] with default arguments for callers that hold the composer. */
@Suppress("UNCHECKED_CAST")
fun rememberAnchorSheetScaffoldState(composer: Composer): AnchorSheetScaffoldState =
    (rememberDefaultScaffoldState as (Composer, Int) -> AnchorSheetScaffoldState).invoke(composer, 0)

/**
 * Screen with an optional [topBar], the [content] below it and an anchor sheet over the content.
 * The sheet rests on three anchors: [AnchorSheetValue.Collapsed] shows [sheetHeaderHeight] of it,
 * [AnchorSheetValue.PartiallyExpanded] shows [sheetPeekHeight], and [AnchorSheetValue.Expanded]
 * shows all of it, up to [sheetTopPadding] below the top of the content area. The content gets
 * the collapsed height as bottom padding.
 */
@Composable
fun AnchorSheetScaffold(
    sheetContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    scaffoldState: AnchorSheetScaffoldState = rememberAnchorSheetScaffoldState(),
    sheetSwipeEnabled: Boolean = true,
    sheetTopPadding: Dp = 0.dp,
    sheetHeaderHeight: Dp = AnchorSheetDefaults.PeekHeight,
    sheetPeekHeight: Dp = AnchorSheetDefaults.PeekHeight,
    topBar: (@Composable () -> Unit)? = null,
    content: @Composable (PaddingValues) -> Unit,
) {
    // The top bar takes its own height, and the sheet area gets all the height that remains.
    Column(modifier.fillMaxSize()) {
        topBar?.invoke()
        BoxWithConstraints(
            Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            val density = LocalDensity.current
            val layoutHeight = constraints.maxHeight.toFloat()
            val topPx = with(density) { sheetTopPadding.toPx() }
            val headerPx = with(density) { sheetHeaderHeight.toPx() }
            val peekPx = with(density) { sheetPeekHeight.toPx() }
            // The content is padded only by the collapsed height, so the higher anchors draw over
            // the content.
            content(PaddingValues(bottom = sheetHeaderHeight))
            val containerColor = ConnectTheme.colorScheme.surface
            // The arguments are positional. The sheet is limited to the area height minus the top
            // padding, at least the header height, and waits at the area's bottom until it has
            // anchors.
            AnchorSheetLayout(
                scaffoldState.anchorSheetState,
                { size -> sheetAnchors(layoutHeight, size.height.toFloat(), topPx, headerPx, peekPx) },
                maxWidth,
                maxHeight - sheetTopPadding,
                sheetHeaderHeight,
                maxHeight,
                sheetSwipeEnabled,
                RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                containerColor,
                contentColorFor(containerColor),
                0.dp,
                8.dp,
                sheetContent,
            )
            // The snackbar host comes after the sheet, so it is drawn over it.
            SnackbarHost(scaffoldState.snackbarHostState, Modifier.align(Alignment.BottomCenter))
        }
    }
}

/**
 * Anchors of a sheet of [sheetHeight] in a layout of [layoutHeight], as offsets from the top:
 * expanded shows the whole sheet (never above [top]), partially expanded shows [peek] and
 * collapsed shows [header]. Lower anchors never sit above higher ones.
 */
@OptIn(ExperimentalFoundationApi::class)
private fun sheetAnchors(
    layoutHeight: Float,
    sheetHeight: Float,
    top: Float,
    header: Float,
    peek: Float,
): DraggableAnchors<AnchorSheetValue> {
    // For example, layout 1600, sheet 1000, top 100, peek 400 and header 120 give expanded 600,
    // partial 1200 and collapsed 1480. A sheet 1600 tall would get expanded 100.
    val expanded = min(max(top, layoutHeight - sheetHeight), layoutHeight)
    val partial = min(max(expanded, layoutHeight - peek), layoutHeight)
    val collapsed = min(max(partial, layoutHeight - header), layoutHeight)
    return DraggableAnchors {
        AnchorSheetValue.Expanded at expanded
        AnchorSheetValue.PartiallyExpanded at partial
        AnchorSheetValue.Collapsed at collapsed
    }
}

/**
 * The sheet of an anchor sheet layout: a surface of at most [sheetWidth] by [sheetMaxHeight]
 * (at least [peekHeight] tall) that [state] moves between the anchors [calculateAnchors] gives
 * for its measured size. Until the anchors are known it waits below [layoutHeight]. Scrolling
 * content inside the sheet drags the sheet first.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
@JvmName("AnchorSheetLayout")
fun AnchorSheetLayout(
    state: AnchorSheetState,
    calculateAnchors: (IntSize) -> DraggableAnchors<AnchorSheetValue>,
    sheetWidth: Dp,
    sheetMaxHeight: Dp,
    peekHeight: Dp,
    layoutHeight: Dp,
    swipeEnabled: Boolean,
    shape: Shape,
    containerColor: Color,
    contentColor: Color,
    tonalElevation: Dp,
    shadowElevation: Dp,
    content: @Composable ColumnScope.() -> Unit,
) {
    val draggable = state.anchoredDraggableState
    val hiddenOffset = with(LocalDensity.current) { layoutHeight.toPx() }
    val nestedScrollConnection = remember(draggable) { SheetNestedScrollConnection(draggable) }
    Surface(
        modifier = Modifier
            .offset {
                // Reading the offset inside this lambda defers it to placement, so dragging moves
                // the sheet without recomposing it. NaN means no anchors yet.
                val y = draggable.offset
                IntOffset(0, (if (y.isNaN()) hiddenOffset else y).roundToInt())
            }
            .widthIn(max = sheetWidth)
            .fillMaxWidth()
            .heightIn(min = minOf(peekHeight, sheetMaxHeight), max = sheetMaxHeight)
            .nestedScroll(nestedScrollConnection)
            .onSizeChanged { state.updateAnchors(calculateAnchors(it)) }
            .anchoredDraggable(draggable, Orientation.Vertical, enabled = swipeEnabled),
        shape = shape,
        color = containerColor,
        contentColor = contentColor,
        tonalElevation = tonalElevation,
        shadowElevation = shadowElevation,
    ) {
        Column(Modifier.fillMaxWidth(), content = content)
    }
}

/**
 * Lets the sheet take user scrolls of its content: upward scrolls first raise the sheet, what the
 * content leaves over moves the sheet, and flings settle it on an anchor.
 */
@OptIn(ExperimentalFoundationApi::class)
private class SheetNestedScrollConnection(
    val state: AnchoredDraggableState<AnchorSheetValue>,
) : NestedScrollConnection {
    /**
     * Only upward user scrolls go to the sheet first. On the expanded anchor it consumes nothing,
     * and the content scrolls.
     */
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val delta = available.y
        return if (delta < 0 && source == NestedScrollSource.UserInput) {
            Offset(0f, state.dispatchRawDelta(delta))
        } else {
            Offset.Zero
        }
    }

    /**
     * Leftover user scroll in either direction moves the sheet. This lowers the sheet once its
     * content is at its top.
     */
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        if (source == NestedScrollSource.UserInput) Offset(0f, state.dispatchRawDelta(available.y)) else Offset.Zero

    override suspend fun onPreFling(available: Velocity): Velocity {
        val velocity = available.y
        val offset = state.offset
        // The lowest offset is the expanded anchor. An upward fling below it settles the sheet and
        // consumes the whole velocity, so the content does not fling.
        return if (velocity < 0 && !offset.isNaN() && offset > state.anchors.minAnchor()) {
            state.settle(velocity)
            available
        } else {
            Velocity.Zero
        }
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        // Before the anchors exist there is nothing to settle on.
        if (state.offset.isNaN()) return Velocity.Zero
        // This settles even with no velocity left, so the sheet always comes to rest on an anchor.
        // All remaining velocity is consumed.
        state.settle(available.y)
        return available
    }
}
