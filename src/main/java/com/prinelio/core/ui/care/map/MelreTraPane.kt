/*
 * Builds a care-places screen: a map with markers under a draggable bottom sheet that shows either
 * a list of nearby places or one place's details, topped by a toolbar with a filter chip row and
 * an optional sort sheet. MelreTraRoute reads state from MelreTraViewModel, logs a screen view,
 * handles back presses and pending navigation, and passes plain values and callbacks to
 * MelreTraContent. MelreTraContent picks the scaffold, an error view or a loading view by page
 * state, each under the same header. MelreTraScaffold measures the sheet contents to set its peek
 * and half anchors, then hands the matching height to CareGoogleMap as bottom padding so the
 * camera centres over the visible part of the map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.care.map

import com.prinelio.core.R
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.maps.android.compose.CameraMoveStartedReason
import com.google.maps.android.compose.rememberCameraPositionState
import com.prinelio.core.model.db.care.CareGroupCollection
import com.prinelio.core.model.local.map.CareGroupIconData
import com.prinelio.core.model.local.map.MapPosition
import com.prinelio.core.model.local.nav.NavHostRoute
import com.prinelio.core.model.local.place.LocationDetail
import com.prinelio.core.model.local.search.SortItem
import com.prinelio.core.model.remote.cm.search.SortType
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.places.PlaceButton
import com.prinelio.core.ui.places.PlaceListEntry
import com.prinelio.core.ui.places.PlaceList
import com.prinelio.core.ui.places.actionLinkButton
import com.prinelio.core.ui.places.detail.LocationDetailPanel
import com.prinelio.core.ui.places.detail.LocationDetailPanelData
import com.prinelio.core.ui.places.detail.PlaceDetailEffect
import com.prinelio.core.ui.widget.LoadingView
import com.prinelio.core.ui.widget.SortSheet
import com.prinelio.core.ui.widget.error.ErrorView
import com.prinelio.core.ui.widget.map.CustomGoogleMap
import com.prinelio.core.ui.widget.rememberMelreTraIcons
import com.prinelio.core.ui.widget.scroll.AnchorSheetScaffold
import com.prinelio.core.ui.widget.scroll.AnchorSheetState
import com.prinelio.core.ui.widget.scroll.AnchorSheetValue
import com.prinelio.core.ui.widget.scroll.rememberAnchorSheetScaffoldState
import com.prinelio.core.ui.widget.scroll.rememberAnchorSheetState
import com.prinelio.core.ui.widget.toolbar.Toolbar
import com.prinelio.core.ui.widget.toolbar.ToolbarDefaults
import com.prinelio.core.util.TrackScreenView
import com.prinelio.core.util.pxToDp
import com.prinelio.core.util.windowHeightPx
import androidx.compose.material3.LinearProgressIndicator
import com.google.android.gms.maps.model.LatLng
import com.prinelio.core.model.local.map.CareMarkerData
import com.prinelio.core.ui.widget.toolbar.ToolbarButtonType

/**
 * Turns each place into a PlaceListEntry with at most one button and hands them to PlaceList. A
 * place with a next appointment gets a details button that calls onDetail with its id. Otherwise a
 * button is built from its promotedAction, or there is no button when that is null. The expand
 * control is passed only when isExpandable and there are at least two places, so a single place
 * never offers it. onShowMore receives the tapped entry's placeId.
 */
@Composable
fun CarePlaceListPanel(
    modifier: Modifier = Modifier,
    sheetPeek: Dp = 0.dp,
    places: List<MelreTraViewModel.CareListPlace>,
    isExpandable: Boolean,
    onSelect: (Int) -> Unit,
    sheetState: AnchorSheetState = rememberAnchorSheetState(),
    onExpand: (() -> Unit)?,
    onShowMore: (Int) -> Unit,
    onDetail: (Int) -> Unit,
    listState: LazyListState = rememberLazyListState()
) {
    // An empty list still renders, with a "no places" heading instead of the nearby heading.
    val title = stringResource(if (places.isNotEmpty()) R.string.heading_nearby else R.string.heading_no_places)
    val displayPlaces = places.mapIndexed { index, it ->
        val button = if (it.summary.nextAppointment != null) {
            PlaceButton(
                stringResource(R.string.action_details),
                { onDetail(it.placeId) },
                null
            )
        } else {
            val actionLink = it.promotedAction
            if (actionLink == null) {
                null
            } else {
                // The list index is passed along with the context, the action and the place id.
                actionLinkButton(index, LocalContext.current, actionLink, it.placeId)
            }
        }
        PlaceListEntry(it.placeId, it.summary, button)
    }
    PlaceList(
        modifier,
        sheetPeek,
        title,
        displayPlaces,
        { },
        sheetState,
        if (isExpandable && places.size > 1) onExpand else null,
        { onShowMore(it.placeId) },
        listState
    )
}

/**
 * Hosts the anchor sheet over the map and sizes both from measured content. The sheet shows the
 * detail panel whenever data is non-null and the place list otherwise; with neither, the sheet is
 * empty. The list's expand control opens a local sort sheet. Callbacks are wired as they stand:
 * list selection goes to onShareAction, show-more to onEditAction, the details button to onClose,
 * and map marker taps to onDetailAction.
 */
@Composable
fun MelreTraScaffold(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
    title: String,
    sortTypes: List<SortType>,
    sortType: SortType,
    onSort: (SortType) -> Unit,
    position: MapPosition,
    iconData: ArrayList<CareGroupIconData>,
    markers: List<CareMarkerData>,
    places: List<MelreTraViewModel.CareListPlace>?,
    data: LocationDetailPanelData?,
    onDetailAction: (LatLng) -> Unit,
    onShareAction: (Int) -> Unit,
    onEditAction: (Int) -> Unit,
    onClose: (Int) -> Unit
) {
    val density = LocalDensity.current
    // Screen height in dp, used only by the half anchor's fallback before the list has been
    // measured.
    val screenHeight = pxToDp(windowHeightPx()).dp
    val insetsPadding = WindowInsets.systemBars.asPaddingValues()
    val topPadding = insetsPadding.calculateTopPadding()
    val bottomPadding = insetsPadding.calculateBottomPadding()
    // Written by the detail panel's onSizeChanged. It stays 0 until a detail panel is measured, so
    // the peek then equals the bottom inset alone.
    var sheetHeightPx by remember { mutableIntStateOf(0) }
    // Null means the list has not been measured yet, which selects the fallback half height below.
    var listHeightPx by remember { mutableStateOf<Int?>(null) }
    // For example, a 300 px detail panel at density 2 gives 150 dp, plus a 24 dp bottom inset, for
    // a 174 dp peek.
    val peekHeight = remember(sheetHeightPx, bottomPadding) {
        with(density) { sheetHeightPx.toDp() } + bottomPadding
    }
    // Until the list has been measured the sheet opens to the middle of the screen.
    val halfHeight = remember(screenHeight, sheetHeightPx, listHeightPx, bottomPadding) {
        val height = listHeightPx
        if (height != null) {
            // For example, sheetHeightPx 0 and an 800 px list at density 2 give 400 dp plus the
            // bottom inset. The fallback for an 800 dp screen with a 40 dp inset is 760 / 2 + 40 =
            // 420 dp.
            with(density) { (sheetHeightPx + height).toDp() } + bottomPadding
        } else {
            (screenHeight - bottomPadding) / 2 + bottomPadding
        }
    }
    // When places is null, the scaffold gets false and the map gets no bottom padding.
    val hasPlaces = places != null
    val sheetScaffoldState = rememberAnchorSheetScaffoldState()
    val listState = rememberLazyListState()
    // Only PlaceData details yield an id; any other detail, or no data, gives null.
    val selectedPlaceId = (data?.detail as? LocationDetail.PlaceData)?.id
    // Runs on first composition and whenever the selected id changes, including back to null, so
    // each new selection reopens the sheet at its partial anchor.
    LaunchedEffect(selectedPlaceId) {
        sheetScaffoldState.sheetState.partialExpand()
    }
    // Each time the sheet settles on a different anchor, the list jumps back to its first item.
    LaunchedEffect(sheetScaffoldState.sheetState.currentValue) {
        listState.scrollToItem(0)
    }
    // Sorting is offered only with two or more sort types. The same flag gates the list's expand
    // control.
    val hasSortOptions = sortTypes.size > 1
    var showSort by remember { mutableStateOf(false) }
    PlaceDetailEffect(data?.detail as? LocationDetail.PlaceData)
    AnchorSheetScaffold(
        {
            // Detail data takes precedence over the list, even when places are present.
            if (data != null) {
                LocationDetailPanel(
                    modifier = Modifier.onSizeChanged { sheetHeightPx = it.height },
                    data = data,
                    isSaved = false,
                    onHeaderHeightChanged = {}, onAnchorSectionHeightChanged = {}, onIndoorMapClick = {}
                )
            } else if (places != null) {
                CarePlaceListPanel(
                    modifier = Modifier.onSizeChanged { listHeightPx = it.height },
                    sheetPeek = bottomPadding,
                    places = places,
                    isExpandable = hasSortOptions,
                    onSelect = onShareAction,
                    sheetState = sheetScaffoldState.sheetState,
                    onExpand = { showSort = true },
                    onShowMore = onEditAction,
                    onDetail = onClose,
                    listState = listState
                )
            }
        },
        modifier,
        sheetScaffoldState,
        hasPlaces,
        topPadding,
        peekHeight,
        halfHeight,
        topBar = content
    ) {
        // Collapsed pads the map by the peek height. Every other anchor, including fully expanded,
        // uses the half height, so the camera never centres above that line.
        val mapPadding = when {
            !hasPlaces -> 0.dp
            sheetScaffoldState.sheetState.currentValue == AnchorSheetValue.Collapsed -> peekHeight
            else -> halfHeight
        }
        CareGoogleMap(Modifier, mapPadding, position, iconData, markers, onDetailAction)
    }
    // Rendered only while showSort is true, which the list's expand control sets.
    if (hasSortOptions && showSort) {
        val sortItems = sortTypes.map { type ->
            SortItem(
                type,
                when (type) {
                    // The RANK label is the scaffold title, which MelreTraContent fills from
                    // collection.rankSortLabel. Types not matched below get an empty label.
                    SortType.RANK -> title
                    SortType.DISTANCE -> stringResource(R.string.guide_nav_label_distance)
                    SortType.ALPHA -> stringResource(R.string.label_sort_name)
                    else -> ""
                }
            )
        }
        // Dismissing the sheet clears showSort, so it must be reopened from the list.
        SortSheet(true, sortItems, sortType, onSort) { showSort = false }
    }
}

/**
 * Lays out a horizontal chip row: a title chip that calls onToggle first, then one chip per filter
 * in list order. Each chip reports its filter and new selected state through onFilter.
 */
@Composable
fun CareFilterList(
    modifier: Modifier = Modifier,
    title: String,
    filters: List<MelreTraViewModel.CareFilter>,
    onToggle: () -> Unit,
    onFilter: (MelreTraViewModel.CareFilter, Boolean) -> Unit
) {
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = dimensionResource(2131165358))
            .background(
                color = ConnectTheme.colors.extended.headerBackground,
                shape = RectangleShape
            ),
        contentPadding = PaddingValues(horizontal = dimensionResource(2131166089)),
        horizontalArrangement = Arrangement.spacedBy(ConnectTheme.spacing.small)
    ) {
        item {
            CareFilterTitleChip(title, onToggle)
        }
        items(filters) { filter ->
            CareFilterChip(filter) { selected -> onFilter(filter, selected) }
        }
    }
}

/**
 * Shows the map with care markers, padding its bottom by height so the visible centre sits above
 * the sheet. The camera starts at the first position it receives. Later positions, and layout
 * changes while the user has not panned, are animated to only after the map reports loaded.
 */
@Composable
@JvmName("CareGoogleMap")
fun CareGoogleMap(
    modifier: Modifier,
    height: Dp,
    position: MapPosition,
    iconData: ArrayList<CareGroupIconData>,
    markers: List<CareMarkerData>,
    onMarkerClick: (LatLng) -> Unit
) {
    var mapLoaded by remember { mutableStateOf(false) }
    // The initializer runs only when the state is first created, so later positions reach the
    // camera through the effects below, not here.
    val cameraPositionState = rememberCameraPositionState {
        this.position = position.toCameraPosition()
    }
    val icons = rememberMelreTraIcons(iconData)
    CustomGoogleMap(
        modifier,
        PaddingValues(bottom = height),
        cameraPositionState,
        { mapLoaded = true },
        { onMarkerClick(it) }
    ) {
        // icons.value is read inside the map content, so markers recompose once the icons finish
        // loading.
        MelreTraMarkers(markers, onMarkerClick, icons.value)
    }
    var userMoved by remember { mutableStateOf(false) }
    // Any gesture-started camera move sets userMoved. It stays true until a new position arrives.
    if (cameraPositionState.cameraMoveStartedReason == CameraMoveStartedReason.GESTURE) {
        userMoved = true
    }
    // Both effects enter composition only after the load callback sets mapLoaded. A position that
    // arrived earlier is therefore animated to once the map is ready.
    if (mapLoaded) {
        LaunchedEffect(position) {
            // A new position clears the pan flag, so the follow effect below resumes.
            userMoved = false
            cameraPositionState.animate(position.toCameraUpdate())
        }
        // Follow the position on layout changes until the user pans the map.
        if (!userMoved) {
            // Keyed on padding and view size, so sheet moves and rotations re-centre on the same
            // position. A pan removes this effect from composition, which cancels any animation in
            // progress.
            LaunchedEffect(height, LocalView.current.width, LocalView.current.height) {
                cameraPositionState.animate(position.toCameraUpdate())
            }
        }
    }
}

/**
 * Connects the view model to the screen. It tracks a screen view with whichever ids are present,
 * consumes navigation events, handles back presses, and renders content only once a care group
 * collection is loaded.
 */
@Composable
fun MelreTraRoute(
    model: MelreTraViewModel = hiltViewModel(),
    onCareNav: (NavHostRoute.Care) -> Unit,
    onClose: () -> Unit
) {
    // Rebuilt on each recomposition. Ids and the reason are included only when non-null, while
    // offline is always recorded.
    val attributes = LinkedHashMap<String, Any>()
    model.careGroupCollectionId.value?.let { attributes["careGroupCollectionId"] = it }
    model.optionListId.value?.let { attributes["optionListId"] = it }
    model.optionId.value?.let { attributes["optionId"] = it }
    model.option?.label?.let { attributes["reason"] = it }
    attributes["offline"] = model.isOffline.value
    TrackScreenView("CareNearYou", attributes)

    val hasSelectedPlace = model.hasSelectedPlace.collectAsStateWithLifecycle()
    val isSheetExpanded = model.isSheetExpanded.collectAsStateWithLifecycle()
    // Back is intercepted only while the sheet is expanded or a place is selected. An expanded
    // sheet is collapsed first, and the selection is cleared on a later press.
    BackHandler(enabled = hasSelectedPlace.value || isSheetExpanded.value) {
        if (isSheetExpanded.value) {
            model.collapseSheet()
        } else if (hasSelectedPlace.value) {
            model.clearSelectedPlace()
        } else {
            onClose()
        }
    }
    val nav by model.navigation.collectAsStateWithLifecycle()
    // Reruns only when nav changes. After forwarding a route, it reports back through onNavigated.
    LaunchedEffect(nav) {
        nav?.let {
            onCareNav(it)
            model.onNavigated()
        }
    }

    // Nothing is drawn until the collection is non-null.
    model.careGroupCollection.value?.let {
        // The context is captured here so openPlace can receive it from the details callback.
        val context = LocalContext.current
        val locationDetail = model.locationDetail.collectAsStateWithLifecycle()
        MelreTraContent(
            isRefreshing = model.isRefreshing.collectAsStateWithLifecycle().value,
            collection = it,
            pageState = model.pageState.value,
            position = model.mapPosition.value,
            markers = model.markers.value,
            places = model.places.value,
            data = locationDetail.value,
            onRetry = { model.retry() },
            onBack = { onClose() },
            onFilter = { filter, selected -> model.toggleFilter(filter, selected) },
            onSort = { model.setSortType(it) },
            onMarkerClick = { model.selectMarker(it) },
            onSelect = { model.selectPlace(it) },
            onShowMore = { model.showMore(it) },
            onDetail = { model.openPlace(context, it) }
        )
    }
}

/**
 * Fills the screen with the theme background and chooses a layout by page state. CareData gets the
 * map scaffold with the header as its top bar. Error gets the header plus a retry view, and every
 * other state gets the header plus a loading view.
 */
@Composable
fun MelreTraContent(
    isRefreshing: Boolean,
    collection: CareGroupCollection,
    pageState: MelreTraViewModel.PageState,
    position: MapPosition,
    markers: List<CareMarkerData>,
    places: List<MelreTraViewModel.CareListPlace>?,
    data: LocationDetailPanelData?,
    onRetry: () -> Unit,
    onBack: () -> Unit,
    onFilter: (MelreTraViewModel.CareFilter, Boolean) -> Unit,
    onSort: (SortType) -> Unit,
    onMarkerClick: (LatLng) -> Unit,
    onSelect: (Int) -> Unit,
    onShowMore: (Int) -> Unit,
    onDetail: (Int) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = ConnectTheme.colors.material.background,
                shape = RectangleShape
            )
    ) {
        when (pageState) {
            is MelreTraViewModel.PageState.CareData -> {
                // Both the offered sort types and the current selection come from the page's sort
                // state.
                val sortState = pageState.sortState
                MelreTraScaffold(
                    content = { MelreTraHeader(isRefreshing, collection, pageState, onBack, onFilter) },
                    title = collection.rankSortLabel,
                    sortTypes = sortState.options,
                    sortType = sortState.selected,
                    onSort = onSort,
                    position = position,
                    iconData = ArrayList(pageState.careFilters.map { CareGroupIconData(it.iconUrl, it.iconTintColor) }),
                    markers = markers,
                    places = places,
                    data = data,
                    onDetailAction = onMarkerClick,
                    onShareAction = onSelect,
                    onEditAction = onShowMore,
                    onClose = onDetail
                )
            }

            is MelreTraViewModel.PageState.Error -> {
                // The header stays visible on error, so back and refresh state remain reachable.
                Column {
                    MelreTraHeader(isRefreshing, collection, pageState, onBack, onFilter)
                    ErrorView(
                        Modifier.systemBarsPadding(),
                        R.drawable.ic_location_map_pin,
                        onRetry = onRetry
                    )
                }
            }

            else -> {
                // Covers every state that is neither CareData nor Error.
                Column {
                    MelreTraHeader(isRefreshing, collection, pageState, onBack, onFilter)
                    LoadingView(Modifier.systemBarsPadding())
                }
            }
        }
    }
}

/**
 * Passes the page state only when it is CareData and null otherwise, so the filter row appears
 * only once care data is loaded.
 */
@Composable
fun MelreTraHeader(
    isRefreshing: Boolean,
    collection: CareGroupCollection,
    pageState: MelreTraViewModel.PageState,
    onBack: () -> Unit,
    onFilter: (MelreTraViewModel.CareFilter, Boolean) -> Unit
) {
    MelreTraTopBar(
        isRefreshing = isRefreshing,
        title = collection.title,
        data = pageState as? MelreTraViewModel.PageState.CareData,
        onBackClick = onBack,
        onFilter = onFilter
    )
}

/**
 * Stacks the toolbar, a progress bar while refreshing, and the filter row when data is present,
 * all on one elevated surface in the header colour.
 */
@Composable
fun MelreTraTopBar(
    isRefreshing: Boolean,
    title: String,
    data: MelreTraViewModel.PageState.CareData?,
    onBackClick: () -> Unit,
    onFilter: (MelreTraViewModel.CareFilter, Boolean) -> Unit
) {
    val elevation = ToolbarDefaults.elevation()
    val colors = ConnectTheme.colors.extended
    Surface(
        color = colors.headerBackground,
        shadowElevation = elevation
    ) {
        Column {
            Toolbar(title = title, type = ToolbarButtonType.BACK, onClick = onBackClick)
            if (isRefreshing) LinearProgressIndicator(Modifier.fillMaxWidth())
            if (data != null) {
                // The title chip's toggle is wired to the same callback as the toolbar's back
                // button.
                CareFilterList(
                    title = title,
                    filters = data.careFilters,
                    onToggle = onBackClick,
                    onFilter = onFilter
                )
            }
        }
    }
}
