package com.prinelio.core.ui.places.search

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.rounded.Sort
import androidx.compose.ui.res.stringResource
import com.prinelio.core.R
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.ImeAction
import com.prinelio.core.model.local.map.RoutePreviewState
import com.prinelio.core.ui.places.map.BuildingFloorSelectorState
import com.prinelio.core.ui.places.map.MapControlState
import com.prinelio.core.ui.places.map.MapControls
import com.prinelio.core.ui.widget.scroll.AnchorSheetState
import com.prinelio.core.ui.widget.scroll.AnchorSheetValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The overlay above the map, as the first commit's overlay content (PlaceSearchContent2) lays it:
 * the route preview pager while a preview is shown (a step pick is reported through
 * [onRouteDetailsClick]), else the map controls, whose eleven callbacks are this function's, in
 * order; the building and floor selector reports the chosen building or floor itself.
 */
@Composable
fun PlaceSearchOverlayContent(
    showRoutePreview: Boolean,
    routePreviewState: RoutePreviewState?,
    routes: List<PlaceSearchViewModel.RoutePreviewStep>,
    isSheetExpanded: Boolean,
    mapControlState: MapControlState,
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
    // With a preview requested and the sheet expanded, neither branch runs and the overlay draws
    // nothing.
    if (showRoutePreview && !isSheetExpanded) {
        // Steps are shown in the given order; picking one passes the step itself to
        // onRouteDetailsClick.
        RoutePreviewPager(
            steps = routes,
            onPagerPositioned = {},
            onStepSelect = { onRouteDetailsClick(it) },
        )
    } else if (!showRoutePreview) {
        // Controls appear only when no preview is requested, and stay enabled only while the sheet
        // is not expanded. The style slot carries the chosen building and the route slot the
        // chosen floor. Each is null when the selector holds the other kind, and the index must
        // lie within that list.
        MapControls(
            Modifier.fillMaxSize(), !isSheetExpanded, mapControlState,
            onMyLocationClick, onZoomInClick, onZoomOutClick, onLayersClick, onCompassClick,
            { index -> onMapStyleSelected((mapControlState.buildingFloorSelectorState as? BuildingFloorSelectorState.Buildings)?.buildings?.get(index)) },
            onTrafficClick,
            { index -> onRouteSelected((mapControlState.buildingFloorSelectorState as? BuildingFloorSelectorState.Floors)?.floors?.get(index)) },
            onStartRoute, onCloseRoute, onRouteOptionsClick,
        )
    }
}

/**
 * The search field of the place search header: a back button when asked (it goes through the
 * back dispatcher), then either the title (a title and not [showBackOnly]) or the query field with
 * its hint, and with the back button the sort button. As the first commit's PlaceSearchContent
 * wires the header, [onSearchFocused] gets the sort action (PlaceSearchActionFunction kind 0) and
 * [onBackPressed] the field's focus (kind 9): focusing the field reports it and expands the sheet;
 * the search action reports [onSearch].
 */
@Composable
fun PlaceSearchBar(
    modifier: Modifier,
    onHeightChanged: (Int) -> Unit,
    focusRequester: FocusRequester,
    sheetState: AnchorSheetState,
    scope: CoroutineScope,
    title: String?,
    showBackButton: Boolean,
    onSearchFocused: () -> Unit,
    showBackOnly: Boolean,
    hint: String?,
    query: String?,
    onSearch: (String) -> Unit,
    backDispatcher: OnBackPressedDispatcher?,
    onQueryChange: (String) -> Unit,
    onClearQuery: () -> Unit,
    onBackPressed: (Any?) -> Unit,
) {
    // Reports the height in pixels of the whole row, buttons included, every time it changes, not
    // only once.
    Row(
        modifier = Modifier.fillMaxWidth().onSizeChanged { onHeightChanged(it.height) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (showBackButton) {
            // Back goes through the dispatcher, so whatever callback is registered there handles
            // it; with no dispatcher the button does nothing.
            IconButton(onClick = { backDispatcher?.onBackPressed() }) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
        }
        // A title wins over the query field unless showBackOnly is set; a null title always shows
        // the field.
        if (!showBackOnly && title != null) {
            Text(title)
        } else {
            Column(Modifier.weight(1f)) {
                // The hint is a separate line above the field, shown only while the query is null
                // or empty.
                if (query.isNullOrEmpty() && hint != null) Text(hint)
                // The field only shows the caller's query, so typed text appears only once
                // onQueryChange feeds it back; a null query shows as empty and searches as "".
                BasicTextField(
                    value = query.orEmpty(),
                    onValueChange = onQueryChange,
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = { onSearch(query.orEmpty()) }),
                    modifier = Modifier.fillMaxWidth().focusRequester(focusRequester).onFocusChanged {
                        // Only gaining focus acts; losing focus or the first unfocused report does
                        // nothing.
                        if (it.isFocused) {
                            // The focus report hands over the dispatcher, not a value from the
                            // field.
                            onBackPressed(backDispatcher)
                            // The sheet animation suspends, so it is launched in the given scope
                            // and the focus callback returns at once.
                            scope.launch { sheetState.animateTo(AnchorSheetValue.Expanded) }
                        }
                    },
                )
            }
            // The clear button appears only while there is text.
            if (!query.isNullOrEmpty()) {
                IconButton(onClick = onClearQuery) { Icon(Icons.Filled.Close, contentDescription = null) }
            }
        }
        if (showBackButton) {
            // Shown under the same condition as the back button; a tap calls onSearchFocused.
            IconButton(onClick = onSearchFocused) { Icon(Icons.Rounded.Sort, contentDescription = stringResource(R.string.filter_sort_by_title_lbl)) }
        }
    }
}
