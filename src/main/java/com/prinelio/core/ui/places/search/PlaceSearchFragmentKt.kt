/*
 * Builds the place-search screen: a map overlay with controls and a route preview, under an
 * anchored bottom sheet whose content is picked from the view model's BottomPanel variant.
 * PlaceSearchScreen owns the sheet geometry. It stores the header and footer heights that panels
 * report through callbacks, derives a peek height from them, and passes that height to
 * AnchorSheetScaffold and to onPeekHeightChanged. BottomPanel sends Detail, PlaceGroup and
 * RoutePreview to their own panels. Every other variant gets a search header plus
 * PlaceSearchPanelContent, which dispatches a second time. Each panel family has its own
 * LazyListState, and the screen scrolls these back to the top when the panel class changes or the
 * sheet settles at PartiallyExpanded.
 */
@file:JvmName("PlaceSearchFragmentKt")

package com.prinelio.core.ui.places.search

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.prinelio.core.R
import com.prinelio.core.model.local.map.RoutePreviewState
import com.prinelio.core.platform.ui.loading.LoadingIndicator
import com.prinelio.core.platform.ui.loading.LoadingOverlay
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.platform.ui.theme.CornerShape
import com.prinelio.core.ui.places.detail.LocationDetailPanel
import com.prinelio.core.ui.places.detail.LocationDetailPanelData
import com.prinelio.core.ui.places.map.MapControlState
import com.prinelio.core.ui.places.search.panel.ExplorePanel
import com.prinelio.core.ui.places.search.panel.PlaceGroupPanel
import com.prinelio.core.ui.places.search.panel.PlaceSearchResultsPanel
import com.prinelio.core.ui.places.search.panel.RoutePreviewPanel
import com.prinelio.core.ui.places.search.panel.TypeAheadPanel
import com.prinelio.core.ui.widget.TextSource
import com.prinelio.core.ui.widget.liftOnScrollElevation
import com.prinelio.core.ui.widget.navBarHeight
import com.prinelio.core.ui.widget.navBarPadding
import com.prinelio.core.ui.widget.scroll.AnchorSheetScaffold
import com.prinelio.core.ui.widget.scroll.AnchorSheetScaffoldState
import com.prinelio.core.ui.widget.scroll.AnchorSheetState
import com.prinelio.core.ui.widget.scroll.AnchorSheetValue
import com.prinelio.core.ui.widget.scroll.rememberAnchorSheetScaffoldState
import com.prinelio.core.ui.widget.scroll.rememberAnchorSheetState
import com.prinelio.core.util.backPressedDispatcher
import com.prinelio.core.util.dpToPx
import com.prinelio.core.util.pxToDp
import com.prinelio.core.util.screenHeightPx
import kotlin.math.min
import kotlinx.coroutines.launch

/**
 * Centred spinner with a "searching" label, shown for the Loading panel; the vertical padding
 * gives the sheet some height while nothing else is there.
 */
@Composable
fun LoadingPanel(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 38.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        LoadingIndicator(ConnectTheme.colors.primary.main)

        Text(
            text = stringResource(R.string.places_searching),
            modifier = Modifier.padding(top = ConnectTheme.spacing.large),
            textAlign = TextAlign.Center,
            style = ConnectTheme.typography.body,
        )
    }
}

/**
 * Wraps PlaceSearchBar in a top-rounded Surface whose shadow comes from the elevation argument, so
 * callers can lift the header as the list below it scrolls. The measured bar height goes back out
 * through onHeightChanged.
 */
@Composable
fun PlaceSearchHeader(
    modifier: Modifier = Modifier,
    elevation: Dp = ConnectTheme.elevation.flat,
    onHeightChanged: (Int) -> Unit,
    title: TextSource?,
    showBackButton: Boolean,
    onSearchFocused: () -> Unit,
    onBackPressed: (Any?) -> Unit,
    sheetState: AnchorSheetState = rememberAnchorSheetState(),
    query: String?,
    hint: String?,
    onQueryChange: (String) -> Unit,
    onClearQuery: () -> Unit,
    onSearch: (String) -> Unit,
) {
    // This scope is remembered across recompositions and handed to the bar, so sheet animations
    // started from the bar are not cancelled when the header recomposes.
    val scope = rememberCoroutineScope()
    val backDispatcher = backPressedDispatcher()
    val focusRequester = remember { FocusRequester() }
    // The title is resolved once here, so the bar receives a plain string or null rather than a
    // TextSource.
    val titleText = title?.resolve()
    // without a title only the back button is shown
    val showBackOnly = showBackButton && titleText.isNullOrEmpty()

    // zIndex 1 keeps this surface and its shadow above siblings that overlap it, such as the list
    // scrolling under the header.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .zIndex(1f),
        shape = CornerShape.Top,
        shadowElevation = elevation,
    ) {
        PlaceSearchBar(
            modifier = modifier,
            onHeightChanged = onHeightChanged,
            focusRequester = focusRequester,
            sheetState = sheetState,
            scope = scope,
            title = titleText,
            showBackButton = showBackButton,
            onSearchFocused = onSearchFocused,
            showBackOnly = showBackOnly,
            hint = hint,
            query = query,
            onSearch = onSearch,
            backDispatcher = backDispatcher,
            onQueryChange = onQueryChange,
            onClearQuery = onClearQuery,
            onBackPressed = onBackPressed,
        )
    }
}

/**
 * Chooses the sheet body for the current panel. Its Int callbacks carry measured heights back to
 * PlaceSearchScreen: onQueryChange reports the header height and onResultSelected reports the
 * footer height. Passing null to onResultSelected drops the footer, and the screen then uses its
 * midway peek height.
 */
@Composable
fun BottomPanel(
    modifier: Modifier = Modifier,
    listState: LazyListState,
    panel: PlaceSearchViewModel.BottomPanel,
    data: LocationDetailPanelData?,
    items: List<PlacesResultItem>,
    query: String?,
    showResults: Boolean,
    onQueryChange: (Int) -> Unit,
    onResultSelected: (Int?) -> Unit,
    sheetState: AnchorSheetState,
    onBack: () -> Unit,
    onDismiss: (String) -> Unit,
    onAction: () -> Unit,
    onClose: (String) -> Unit,
    onOption: () -> Unit,
    onMarkerTap: (Any?) -> Unit,
    onCameraMove: () -> Unit,
    content: (Any?, Any?) -> Unit,
    header: (Any?, Any?) -> Unit,
    slot: () -> Unit,
    onExpand: (Any?, Any?) -> Unit,
    onPanelHidden: () -> Unit,
    onLoadMore: (Any?) -> Unit,
    onPinDrop: (Any?) -> Unit,
    onRouteClick: (Any?) -> Unit,
    onMapSettle: () -> Unit,
    onPanelRetry: () -> Unit,
    onItemBind: (PlaceSearchViewModel.BottomPanel.RoutePreview) -> Unit,
    onShowMore: () -> Unit,
) {
    // Backs the sheet animation started from the detail panel, so that animation outlives the
    // recomposition that launched it.
    val scope = rememberCoroutineScope()
    when (panel) {
        is PlaceSearchViewModel.BottomPanel.Detail -> {
            // A Detail panel with no data renders nothing, so the sheet body stays empty until
            // data arrives.
            if (data != null) {
                LocationDetailPanel(
                    Modifier,
                    data,
                    navBarHeight(),
                    showResults,
                    onQueryChange,
                    onResultSelected,
                    sheetState,
                    {
                        // onMapSettle runs first, and only then does the sheet start animating
                        // down to its peek position.
                        onMapSettle()
                        scope.launch { sheetState.animateTo(AnchorSheetValue.PartiallyExpanded) }
                    },
                    onPanelRetry,
                    onShowMore = onShowMore,
                    listState = listState,
                )
            }
        }

        is PlaceSearchViewModel.BottomPanel.PlaceGroup -> {
            PlaceGroupPanel(
                modifier,
                listState,
                panel,
                navBarHeight(),
                onQueryChange,
                sheetState,
                onRouteClick,
            )
            // Runs during composition on every pass and clears the footer height, so a group panel
            // always sits at the default peek height.
            onResultSelected(null)
        }

        is PlaceSearchViewModel.BottomPanel.RoutePreview -> {
            // The RoutePreview panel does not clear the footer height, so whatever footer value
            // was last reported stays in effect.
            RoutePreviewPanel(
                modifier,
                panel,
                navBarHeight(),
                onQueryChange,
                onResultSelected,
                sheetState,
                { onItemBind(panel) },
            )
        }

        else -> {
            // Generic layout for the remaining variants: a search header above the
            // variant-specific content.
            Column(modifier = modifier) {
                // The header shadow follows the scroll position of this panel's list.
                val elevation = liftOnScrollElevation(listState).value
                // The hint prefers the panel's own search hint. If that is null, it falls back to
                // the resolved title, and it is null only when both are missing.
                val hint = panel.searchHint ?: panel.title?.resolve()
                // The header's height callback is the same one that sets the screen's
                // headerHeight, which feeds both sheetHeaderHeight and the peek calculation.
                PlaceSearchHeader(
                    elevation = elevation,
                    onHeightChanged = onQueryChange,
                    title = panel.title,
                    showBackButton = panel.isBackVisible,
                    onSearchFocused = onOption,
                    onBackPressed = { onBack() },
                    sheetState = sheetState,
                    query = query,
                    hint = hint,
                    onQueryChange = onDismiss,
                    onClearQuery = onAction,
                    onSearch = onClose,
                )
                // fillMaxHeight lets the content take all the sheet height left below the header.
                PlaceSearchPanelContent(
                    modifier = Modifier.fillMaxHeight(),
                    listState = listState,
                    panel = panel,
                    items = items,
                    showResults = showResults,
                    onResultSelected = onResultSelected,
                    onMarkerTap = onMarkerTap,
                    onCameraMove = onCameraMove,
                    content = content,
                    header = header,
                    slot = slot,
                    onExpand = onExpand,
                    onPanelHidden = onPanelHidden,
                    onLoadMore = onLoadMore,
                    onPinDrop = onPinDrop,
                )
            }
        }
    }
}

/**
 * Overlay drawn over the map behind the sheet. It cross-fades between two layouts depending on
 * whether a route preview is active.
 */
@Composable
fun PlaceSearchOverlay(
    modifier: Modifier = Modifier,
    isSheetExpanded: Boolean,
    mapControlState: MapControlState,
    showRoutePreview: Boolean,
    routePreviewState: RoutePreviewState?,
    onMyLocationClick: () -> Unit,
    onZoomInClick: () -> Unit,
    onZoomOutClick: () -> Unit,
    onLayersClick: () -> Unit,
    onCompassClick: () -> Unit,
    onMapStyleSelected: (Any?) -> Unit,
    onTrafficClick: () -> Unit,
    onRouteSelected: (Any?) -> Unit,
    onStartRoute: () -> Unit,
    onCloseRoute: () -> Unit,
    onRouteOptionsClick: () -> Unit,
    onRouteDetailsClick: (Any?) -> Unit,
    onRoutePreviewShown: (Boolean) -> Unit,
) {
    // Holds the last non-null route list. When routePreviewState becomes null, or carries null
    // routes, the overlay keeps the previous list instead of dropping to empty.
    var routes by remember { mutableStateOf(routePreviewState?.routes ?: emptyList()) }
    // Keyed on the whole state object, so every new routePreviewState that carries routes replaces
    // the held list.
    LaunchedEffect(routePreviewState) {
        routePreviewState?.routes?.let { routes = it }
    }

    // Both states render PlaceSearchOverlayContent. Only the showRoutePreview flag differs, and it
    // comes from the animated target, so outgoing and incoming content each get their own value
    // while the fade runs.
    AnimatedContent(
        targetState = showRoutePreview,
        modifier = Modifier.fillMaxWidth(),
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "PlaceSearchOverlay content animation",
    ) { visible ->
        PlaceSearchOverlayContent(
            showRoutePreview = visible,
            routePreviewState = routePreviewState,
            routes = routes,
            isSheetExpanded = isSheetExpanded,
            mapControlState = mapControlState,
            onMyLocationClick = onMyLocationClick,
            onZoomInClick = onZoomInClick,
            onZoomOutClick = onZoomOutClick,
            onLayersClick = onLayersClick,
            onCompassClick = onCompassClick,
            onMapStyleSelected = onMapStyleSelected,
            onTrafficClick = onTrafficClick,
            onRouteSelected = onRouteSelected,
            onStartRoute = onStartRoute,
            onCloseRoute = onCloseRoute,
            onRouteOptionsClick = onRouteOptionsClick,
            onRouteDetailsClick = onRouteDetailsClick,
            onRoutePreviewShown = onRoutePreviewShown,
        )
    }

    // Reports the preview flag after composition, once on first composition and again each time
    // the flag changes.
    LaunchedEffect(showRoutePreview) {
        onRoutePreviewShown(showRoutePreview)
    }
}

/**
 * Second-level dispatch for panels without their own layout. The Loading and PlaceResults
 * branches, and every unlisted variant, clear the footer height through onResultSelected(null)
 * during composition. Explore and TypeAhead never report a footer height here.
 */
@Composable
fun PlaceSearchPanelContent(
    modifier: Modifier,
    listState: LazyListState,
    panel: PlaceSearchViewModel.BottomPanel,
    items: List<PlacesResultItem>,
    showResults: Boolean,
    onResultSelected: (Int?) -> Unit,
    onMarkerTap: (Any?) -> Unit,
    onCameraMove: () -> Unit,
    content: (Any?, Any?) -> Unit,
    header: (Any?, Any?) -> Unit,
    slot: () -> Unit,
    onExpand: (Any?, Any?) -> Unit,
    onPanelHidden: () -> Unit,
    onLoadMore: (Any?) -> Unit,
    onPinDrop: (Any?) -> Unit,
) {
    when (panel) {
        is PlaceSearchViewModel.BottomPanel.Explore -> {
            // Explore gets the current sheet-expanded flag (showResults), which the other branches
            // here do not receive.
            ExplorePanel(
                modifier,
                listState,
                panel,
                navBarHeight(),
                showResults,
                onResultSelected,
                onMarkerTap,
                onCameraMove,
                content,
                header,
                slot,
                onExpand,
            )
        }

        is PlaceSearchViewModel.BottomPanel.TypeAhead -> {
            TypeAheadPanel(
                modifier,
                navBarHeight(),
                listState,
                panel,
                items,
                onPanelHidden,
                onLoadMore,
            )
        }

        is PlaceSearchViewModel.BottomPanel.Loading -> {
            // navBarPadding keeps the spinner clear of the system navigation bar when the sheet is
            // at its peek.
            LoadingPanel(modifier.padding(navBarPadding()))
            onResultSelected(null)
        }

        is PlaceSearchViewModel.BottomPanel.PlaceResults -> {
            PlaceSearchResultsPanel(
                modifier,
                navBarHeight(),
                listState,
                panel,
                onPinDrop,
            )
            onResultSelected(null)
        }

        else -> {
            // Unlisted variants fill their space with an empty spacer.
            Spacer(modifier)
            onResultSelected(null)
        }
    }
}

/**
 * Root composable. It wires the view-model state and callbacks into the anchored sheet scaffold
 * and tracks the sheet geometry. All callbacks are forwarded unchanged, except the two height
 * callbacks, which write to local state.
 */
@Composable
fun PlaceSearchScreen(
    scaffoldState: AnchorSheetScaffoldState = rememberAnchorSheetScaffoldState(),
    panel: PlaceSearchViewModel.BottomPanel,
    data: LocationDetailPanelData?,
    mapControlState: MapControlState,
    routePreviewState: RoutePreviewState?,
    onMyLocationClick: () -> Unit,
    onZoomInClick: () -> Unit,
    onZoomOutClick: () -> Unit,
    onLayersClick: () -> Unit,
    onCompassClick: () -> Unit,
    onMapStyleSelected: (Any?) -> Unit,
    onTrafficClick: () -> Unit,
    onRouteSelected: (Any?) -> Unit,
    onStartRoute: () -> Unit,
    onCloseRoute: () -> Unit,
    onRouteOptionsClick: () -> Unit,
    items: List<PlacesResultItem>,
    query: String?,
    isLoading: Boolean,
    onPeekHeightChanged: (Int) -> Unit,
    onSheetCollapsed: () -> Unit,
    onBack: () -> Unit,
    onDismiss: (String) -> Unit,
    onAction: () -> Unit,
    onClose: (String) -> Unit,
    onOption: () -> Unit,
    onMarkerTap: (Any?) -> Unit,
    onCameraMove: () -> Unit,
    content: (Any?, Any?) -> Unit,
    header: (Any?, Any?) -> Unit,
    slot: () -> Unit,
    onExpand: (Any?, Any?) -> Unit,
    onPanelHidden: () -> Unit,
    onLoadMore: (Any?) -> Unit,
    onPinDrop: (Any?) -> Unit,
    onRouteClick: (Any?) -> Unit,
    onMapSettle: () -> Unit,
    onPanelRetry: () -> Unit,
    onRouteDetailsClick: (Any?) -> Unit,
    onRoutePreviewShown: (Boolean) -> Unit,
    onItemBind: (PlaceSearchViewModel.BottomPanel.RoutePreview) -> Unit,
    onShowMore: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val density = LocalDensity.current
    val focusManager = LocalFocusManager.current
    // The nav bar height is converted to pixels so it can be mixed with screenHeight and the
    // reported heights, which are all pixel values.
    val navBarHeightPx = dpToPx(navBarHeight())
    val screenHeight = screenHeightPx()
    // Header height starts at zero and is updated from the header's measured height.
    var headerHeight by remember { mutableIntStateOf(0) }
    // Null means no footer is reported, and the peek height then uses the midway formula.
    var footerHeight by remember { mutableStateOf<Int?>(null) }

    // header plus footer, capped at half the screen; without a footer the sheet rests midway above the nav bar
    val peekHeight = remember(screenHeight, headerHeight, footerHeight) {
        // Worked example with a screen height of 2000 px and a nav bar of 100 px. With no footer,
        // the peek is (2000-100)/2 + 100 = 1050. With header 200 and footer 300, the peek is
        // min(500, 1000) = 500. With header 300 and footer 900, it is capped at 1000.
        val footer = footerHeight
        if (footer != null) {
            min(headerHeight + footer, screenHeight / 2)
        } else {
            (screenHeight - navBarHeightPx) / 2 + navBarHeightPx
        }
    }
    // Sends the peek height out only when its value changes, not on every recomposition.
    LaunchedEffect(peekHeight) {
        onPeekHeightChanged(peekHeight)
    }

    // Each panel family scrolls in its own list state, so switching panels does not carry one
    // list's scroll position into another.
    val detailListState = rememberLazyListState()
    val exploreListState = rememberLazyListState()
    val typeAheadListState = rememberLazyListState()
    val resultsListState = rememberLazyListState()
    val groupListState = rememberLazyListState()

    // Keyed on the panel class rather than the instance, so a new instance of the same variant
    // keeps its scroll position. detailListState is not reset here.
    LaunchedEffect(panel::class) {
        exploreListState.scrollToItem(0)
        typeAheadListState.scrollToItem(0)
        resultsListState.scrollToItem(0)
        groupListState.scrollToItem(0)
    }

    // This read of currentValue re-runs the effect below each time the sheet settles at a
    // different anchor.
    val sheetValue = scaffoldState.sheetState.currentValue
    LaunchedEffect(sheetValue) {
        // A sheet settling at its peek clears focus from the search field, notifies
        // onSheetCollapsed, and scrolls all five lists to the top. This also happens on first
        // composition if the sheet starts partially expanded.
        if (sheetValue == AnchorSheetValue.PartiallyExpanded) {
            focusManager.clearFocus()
            onSheetCollapsed()
            listOf(
                detailListState,
                exploreListState,
                typeAheadListState,
                resultsListState,
                groupListState,
            ).forEach { it.scrollToItem(0) }
        }
    }

    // The status bar inset is read in pixels and converted to dp. It is passed as sheetTopPadding,
    // which keeps the expanded sheet below the status bar.
    val topInset = with(density) { WindowInsets.statusBars.getTop(this).toDp() }

    // Explore, Loading, RoutePreview and any other variant without its own list state share
    // exploreListState. showResults is true whenever the sheet is above its peek.
    AnchorSheetScaffold(
        sheetContent = {
            BottomPanel(
                listState = when (panel) {
                    is PlaceSearchViewModel.BottomPanel.Detail -> detailListState
                    is PlaceSearchViewModel.BottomPanel.TypeAhead -> typeAheadListState
                    is PlaceSearchViewModel.BottomPanel.PlaceResults -> resultsListState
                    is PlaceSearchViewModel.BottomPanel.PlaceGroup -> groupListState
                    else -> exploreListState
                },
                panel = panel,
                data = data,
                items = items,
                query = query,
                showResults = scaffoldState.sheetState.currentValue != AnchorSheetValue.PartiallyExpanded,
                onQueryChange = { headerHeight = it },
                onResultSelected = { footerHeight = it },
                sheetState = scaffoldState.sheetState,
                onBack = onBack,
                onDismiss = onDismiss,
                onAction = onAction,
                onClose = onClose,
                onOption = onOption,
                onMarkerTap = onMarkerTap,
                onCameraMove = onCameraMove,
                content = content,
                header = header,
                slot = slot,
                onExpand = onExpand,
                onPanelHidden = onPanelHidden,
                onLoadMore = onLoadMore,
                onPinDrop = onPinDrop,
                onRouteClick = onRouteClick,
                onMapSettle = onMapSettle,
                onPanelRetry = onPanelRetry,
                onItemBind = onItemBind,
                onShowMore = onShowMore,
            )
        },
        scaffoldState = scaffoldState,
        sheetTopPadding = topInset,
        sheetHeaderHeight = pxToDp(headerHeight).dp,
        sheetPeekHeight = pxToDp(peekHeight).dp,
    ) {
        // The route preview layout is shown exactly while the current panel is RoutePreview.
        // isSheetExpanded uses the same rule as showResults.
        PlaceSearchOverlay(
            isSheetExpanded = scaffoldState.sheetState.currentValue != AnchorSheetValue.PartiallyExpanded,
            mapControlState = mapControlState,
            showRoutePreview = panel is PlaceSearchViewModel.BottomPanel.RoutePreview,
            routePreviewState = routePreviewState,
            onMyLocationClick = onMyLocationClick,
            onZoomInClick = onZoomInClick,
            onZoomOutClick = onZoomOutClick,
            onLayersClick = onLayersClick,
            onCompassClick = onCompassClick,
            onMapStyleSelected = onMapStyleSelected,
            onTrafficClick = onTrafficClick,
            onRouteSelected = onRouteSelected,
            onStartRoute = onStartRoute,
            onCloseRoute = onCloseRoute,
            onRouteOptionsClick = onRouteOptionsClick,
            onRouteDetailsClick = onRouteDetailsClick,
            onRoutePreviewShown = onRoutePreviewShown,
        )
    }

    // The loading overlay is emitted after the scaffold, and only while isLoading is true.
    if (isLoading) {
        LoadingOverlay()
    }
}
