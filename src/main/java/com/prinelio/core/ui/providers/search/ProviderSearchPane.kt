/*
 * Provides the provider search screen and the pieces that draw it. ProviderSearchScreen collects
 * page, filter and sort state from the view model and runs the search again when the query or
 * filters change. It then shows recent physicians, a spinner, an error or the results, depending
 * on the page state. Results go through ProviderListPanelContent, a header row above a lazy list
 * of ProviderResultCard rows, and the header's sort button sets a flag that opens a sort sheet.
 * ProviderListPanel and MapOverlay build their content as a composable lambda and run it with the
 * Composer passed in as lc. Distances are kept in feet and shown in miles.
 */
package com.prinelio.core.ui.providers.search

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.FilterList
import androidx.compose.material.icons.rounded.MyLocation
import androidx.compose.material.icons.rounded.Sort
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.providersearch.ProviderSearchStateCallback
import app.providersearch.RecentPhysicianSelectCallback
import app.providersearch.SortMenuToggle
import com.prinelio.core.model.local.search.SortItem
import com.prinelio.core.model.remote.cm.search.SortType
import com.prinelio.core.ui.widget.SortSheet
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.prinelio.core.R
import com.prinelio.core.model.local.nav.NavTrigger
import com.prinelio.core.model.local.physician.PhysicianSearchResult
import com.prinelio.core.model.local.physician.RecentPhysician
import com.prinelio.core.model.local.search.SearchListSource
import com.prinelio.core.ui.widget.scroll.AnchorSheetState
import com.prinelio.core.util.ImageUtil
import kotlinx.coroutines.delay

/**
 * Search pane of the providers tab. [viewModel] null uses the one scoped to the destination.
 * [logAnalytics] is true while the tab is shown. [onProviderClick] opens a provider's detail by id
 * and [onBack] leaves the pane.
 */
@Composable
fun ProviderSearchScreen(
    viewModel: ProviderSearchViewModel?,
    logAnalytics: Boolean,
    onProviderClick: (Int) -> Unit,
    onBack: () -> Unit,
) {
    // The caller's view model is used when given; otherwise Hilt supplies one from the current
    // ViewModelStoreOwner.
    val model = viewModel ?: hiltViewModel<ProviderSearchViewModel>()
    // Collection pauses while the lifecycle is below STARTED, so no page updates arrive while the
    // screen is stopped.
    val pageState by model.pageStateFlow.collectAsStateWithLifecycle()
    val filterState by model.filterState.collectAsStateWithLifecycle()
    // Used both as the field's text and as a key of the search effect below.
    val query = model.searchQuery.value
    // Remembered here rather than inside the results branch, so the scroll position outlives a
    // switch to Loading and back.
    val listState = rememberLazyListState()
    // This is a plain remember, so an open sort sheet is closed again after a configuration change
    // or after leaving the screen.
    val sortMenuExpanded = remember { mutableStateOf(false) }
    // The sort that the sheet marks as selected and that the sort toggle receives.
    val sortType by model.sortType.collectAsStateWithLifecycle()

    // System back does the same as the arrow button and calls onBack.
    BackHandler(onBack = onBack)
    // A new query or filter set runs the search again once typing has paused.
    LaunchedEffect(query, filterState) {
        // Typing "car" quickly searches once, 300 ms after the last letter, while clearing the
        // field searches at once with no wait.
        if (query.isNotEmpty()) delay(300)
        // This also runs on first composition, so the screen searches with the current query and
        // filters as soon as it opens.
        model.performSearch()
    }

    // statusBarsPadding keeps the search row below the status bar.
    Column(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Rounded.ArrowBack, stringResource(R.string.navigate_back))
            }
            // weight(1f) gives the field all the width left between the back button and the filter
            // button, and singleLine keeps it to one line.
            TextField(
                value = query,
                // The app's own text callback: it also opens the debug screen for its key.
                onValueChange = app.ui.dispatch.BuildingFloorSelectorCallback(model, LocalContext.current, androidx.compose.ui.platform.LocalFocusManager.current, 3)::invoke,
                modifier = Modifier.weight(1f),
                placeholder = { Text(stringResource(R.string.provider_search_hint)) },
                singleLine = true,
            )
            // The filters are not drawn here; openFilters only posts a navigation action.
            IconButton(onClick = { model.openFilters() }) {
                Icon(Icons.Rounded.FilterList, stringResource(R.string.provider_filters_title))
            }
        }
        // fillMaxSize gives the spinner the whole area below the search row to centre itself in.
        Box(modifier = Modifier.fillMaxSize()) {
            // Each page state draws exactly one body; in the results, a click drops the row index
            // and passes on only the physician's id.
            when (val page = pageState) {
                is ProviderSearchViewModel.PageState.Search -> RecentProviders(
                    recentPhysicians = page.recentPhysicians,
                    // The first commit's recents callback: clears the query, records the choice, opens the physician.
                    onItemClick = RecentPhysicianSelectCallback(model, onProviderClick as kotlin.jvm.functions.Function1<Int, Unit>, 0)::invoke,
                )
                is ProviderSearchViewModel.PageState.Loading -> CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                )
                is ProviderSearchViewModel.PageState.Error -> PageErrorContent(page)(currentComposer, 0)
                is ProviderSearchViewModel.PageState.Results -> ProviderListPanelContent(
                    headerLabel = page.panelTitle.resolve(),
                    headerIconRes = page.panelHeaderDistanceIconRes,
                    headerFeet = page.panelHeaderDistanceFeet,
                    sortAllowed = page.sortAllowed,
                    onSortClicked = SortMenuToggle(sortType, sortMenuExpanded, 0)::invoke,
                    listState = listState,
                    results = page.results,
                    onItemClick = { _, result -> onProviderClick(result.physician.id) },
                )
            }
        }
    }
    // The sort button opens the sort sheet; a chosen sort goes to the search's state callback, which re-sorts the results.
    if (sortMenuExpanded.value) {
        // Built only while the sheet is open, and offers rank and distance with their localized
        // labels.
        val sortItems = listOf(SortItem(SortType.RANK, stringResource(R.string.sort_rank)), SortItem(SortType.DISTANCE, stringResource(R.string.sort_distance)))
        // The dismiss lambda clears the flag, which removes the sheet on the next recomposition,
        // and a selection goes to ProviderSearchStateCallback's invoke.
        SortSheet(true, sortItems, sortType, ProviderSearchStateCallback(model, 2)::invoke) { sortMenuExpanded.value = false }
    }
}

/** Opens the provider filters over the search pane. */
private fun ProviderSearchViewModel.openFilters() {
    // Posts a NavTrigger.Action with a fixed deep-link string, and the actual navigation is left
    // to whatever observes the repository.
    navTriggerRepository.get().updateNavTrigger(NavTrigger.Action("gozio://open/providerFilters"))
}

/** Physicians viewed recently, shown while nothing is searched for. */
@Composable
fun RecentProviders(
    recentPhysicians: List<RecentPhysician>,
    onItemClick: (Int, RecentPhysician) -> Unit,
) {
    // Captured once and handed to the item content along with the 16.dp value.
    val context: Context = LocalContext.current
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // A null key makes the list key rows by position, so a row keeps no identity of its own
        // when the recents change.
        items(
            count = recentPhysicians.size,
            key = null,
            contentType = RecentProviderContentType(recentPhysicians),
            itemContent = RecentProviderItemContent(
                recentPhysicians,
                16.dp,
                onItemClick,
                context,
            ),
        )
    }
}

/**
 * The results list with its header, drawn into [lc]: the title, the distance of the nearest
 * location when known, and a sort button when the results can be sorted. [sheetState] is the sheet
 * holding the list and [showPlacesModal] the source the results came from. [onSearch] receives the
 * index and the result of a clicked row.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ProviderListPanel(
    headerLabel: String,
    headerIconRes: Int?,
    headerFeet: Double?,
    sortAllowed: Boolean,
    onSortClicked: () -> Unit,
    onSortChanged: (Any?) -> Unit,
    sheetState: AnchorSheetState,
    listState: LazyListState,
    results: List<PhysicianSearchResult>,
    showPlacesModal: SearchListSource,
    onSearch: (Any?, Any?) -> Unit,
    lc: Composer,
) {
    // The panel is wrapped in a composable lambda so it can run with the caller's Composer lc, and
    // each click passes its index and result to onSearch unchanged.
    val content: @Composable () -> Unit = {
        ProviderListPanelContent(
            headerLabel = headerLabel,
            headerIconRes = headerIconRes,
            headerFeet = headerFeet,
            sortAllowed = sortAllowed,
            onSortClicked = onSortClicked,
            listState = listState,
            results = results,
            onItemClick = { index, result -> onSearch(index, result) },
        )
    }
    (content as (Composer, Int) -> Unit).invoke(lc, 0)
}

/**
 * Shared by the screen's results branch and by ProviderListPanel, so both draw the same header and
 * list.
 */
@Composable
private fun ProviderListPanelContent(
    headerLabel: String,
    headerIconRes: Int?,
    headerFeet: Double?,
    sortAllowed: Boolean,
    onSortClicked: () -> Unit,
    listState: LazyListState,
    results: List<PhysicianSearchResult>,
    onItemClick: (Int, PhysicianSearchResult) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets the title take the remaining width and pushes the distance and the
            // sort button to the end.
            Text(
                text = headerLabel,
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.weight(1f),
            )
            // Both values must be known; if only one is, the header shows no distance at all.
            if (headerIconRes != null && headerFeet != null) {
                Icon(painterResource(headerIconRes), null, modifier = Modifier.size(16.dp))
                // 2640 feet shows as 0.5 mi, and the decimal separator follows the default locale.
                Text(text = distanceLabel(headerFeet), style = MaterialTheme.typography.bodySmall)
            }
            // When sorting is not allowed, the header has no sort button.
            if (sortAllowed) {
                IconButton(onClick = onSortClicked) {
                    Icon(Icons.Rounded.Sort, null)
                }
            }
        }
        // listState comes from the caller, which keeps the scroll position across recompositions.
        LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
            // A null key makes rows keyed by position, and the content type and item content are
            // both built from the same results list.
            items(
                count = results.size,
                key = null,
                contentType = ProviderResultContentType(results),
                itemContent = ProviderResultItemContent(results, onItemClick),
            )
        }
    }
}

/**
 * One search result: the physician's photo, name, specialties and the distance to the nearest
 * practice location when known. [modifier] null lays the card out at full width.
 */
@Composable
fun ProviderResultCard(modifier: Modifier?, result: PhysicianSearchResult, onClick: () -> Unit) {
    // The context is needed to build the image URL.
    val context = LocalContext.current
    val physician = result.physician
    // Keyed on the raw URL, so the full URL is rebuilt only when the physician's image changes,
    // not on every recomposition.
    val imageUrl = remember(physician.imageUrl) {
        // A null imageUrl leaves the model null, so Coil shows the fallback drawable without
        // loading anything.
        physician.imageUrl?.let { ImageUtil.getImageUrl(context, it, "t_piedmont_physician_detail") }
    }
    // clickable comes before padding, so the padded area is part of the touch target and of the
    // ripple.
    Row(
        modifier = (modifier ?: Modifier)
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The same default provider drawable is shown while loading, after a failure and when
        // there is no URL.
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            placeholder = painterResource(R.drawable.ic_default_provider),
            error = painterResource(R.drawable.ic_default_provider),
            fallback = painterResource(R.drawable.ic_default_provider),
            contentScale = ContentScale.Crop,
            modifier = Modifier.size(48.dp).clip(CircleShape),
        )
        Column(modifier = Modifier.weight(1f)) {
            // Long names are cut to one line with an ellipsis, so they never push the distance
            // column off the row.
            Text(
                text = physician.displayName,
                style = MaterialTheme.typography.titleSmall,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // A null or empty list shows no line, while ["Cardiology", "Pediatrics"] shows
            // "Cardiology, Pediatrics".
            physician.specialties?.takeIf { it.isNotEmpty() }?.let {
                Text(
                    text = it.joinToString(", "),
                    style = MaterialTheme.typography.bodySmall,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            // locations is shown as given on one line, and null shows nothing.
            result.locations?.let {
                Text(text = it, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
        // With no distance there is no travel icon either, because the icon is drawn only beside a
        // distance.
        result.nearestPracticeDistanceFeet?.let { feet ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(painterResource(result.travelIcon), null, modifier = Modifier.size(16.dp))
                Spacer(Modifier.size(4.dp))
                Text(text = distanceLabel(feet), style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/** Miles with one decimal, for example 1.3 mi. */
private fun distanceLabel(feet: Double): String = "%.1f mi".format(feet / 5280.0)

/**
 * Controls drawn over the provider map into [lc]: when location access is missing, a button that
 * asks for it. [modifier] null places the controls at the bottom end of the map, inside
 * [contentPadding].
 */
@Suppress("UNCHECKED_CAST")
fun MapOverlay(
    modifier: Modifier?,
    contentPadding: PaddingValues,
    hasPermission: Boolean,
    onRequestPermission: () -> Unit,
    lc: Composer,
) {
    // The box fills the space and applies contentPadding, so the BottomEnd button sits inside that
    // padding.
    val content: @Composable () -> Unit = {
        Box(modifier = (modifier ?: Modifier).fillMaxSize().padding(contentPadding)) {
            // When permission is granted, the box draws nothing.
            if (!hasPermission) {
                // The extra 16.dp keeps the button away from the padded edge.
                SmallFloatingActionButton(
                    onClick = onRequestPermission,
                    modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp),
                ) {
                    Icon(Icons.Rounded.MyLocation, null)
                }
            }
        }
    }
    (content as (Composer, Int) -> Unit).invoke(lc, 0)
}
