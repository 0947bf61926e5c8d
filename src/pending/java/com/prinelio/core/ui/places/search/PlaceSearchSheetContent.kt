/*
 * Supplies the sheet body of the scaffold as a composable lambda that renders BottomPanelContent
 * for the current panel. It first picks the list state that belongs to the panel type and reads
 * whether the sheet is expanded. It then builds or reuses three remembered callbacks before
 * passing everything on. Each remembered value sits in a replace group and is read and written in
 * a fixed order, so the slots line up across recompositions. Reordering these steps would pair a
 * callback with the wrong slot.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.places.search

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyListState
import minified.androidx.compose.foundation.lazy.LazyListStateKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.catalog.callbacks.DialogTextChangeHandler
import com.prinelio.core.ui.places.detail.LocationDetailPanelData
import com.prinelio.core.ui.places.search.PlaceSearchViewModel.BottomPanel
import com.prinelio.core.ui.widget.scroll.AnchorSheetScaffoldState
import com.prinelio.core.ui.widget.scroll.AnchorSheetValue
import composeutil.ComposerGroups
import app.dispatch.TaggedActionThunk
import kotlinx.coroutines.internal.ContextScope
import app.places.OffsetCallback

class PlaceSearchSheetContent(
    val bottomPanel: BottomPanel?,
    val exploreListState: LazyListState,
    val typeAheadListState: LazyListState,
    val resultsListState: LazyListState,
    val groupListState: LazyListState,
    val detailListState: LazyListState,
    val detailPanelData: LocationDetailPanelData?,
    val placeItems: List<BottomPanelPlaceItem>,
    val searchText: String,
    val scaffoldState: AnchorSheetScaffoldState,
    val selectedIndex: Int,
    val scope: ContextScope,
    val onBackClick: () -> Unit,
    val onSearchChanged: (String) -> Unit,
    val onClearSearch: () -> Unit,
    val onPlaceClick: (Any?) -> Unit,
    val onCategoryClick: () -> Unit,
    val onMapSettle: (Any?) -> Unit,
    val onPanelRetry: () -> Unit,
    val onPanelRender: (BottomPanel?, Any?) -> Unit,
    val onItemBind: (Any?, Any?) -> Unit,
    val onRetry: () -> Unit,
    val onPlaceBind: (Any?, Any?) -> Unit,
    val onDismiss: () -> Unit,
    val onSelect: (Any?) -> Unit,
    val onExpand: (Any?) -> Unit,
    val onLoadMore: (Int?) -> Unit,
    val onKeyboardHide: () -> Unit,
    val onMapReady: () -> Unit,
    val onPinDrop: (Any?) -> Unit,
    val onRouteClick: () -> Unit,
    val selectedIndexState: MutableIntState,
    val searchTextState: MutableState<String>,
) :
    Function3<BoxScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(boxScope: BoxScope, composer: Composer, intValue: Int) {
        // Nothing changed since the last composition
        if ((intValue and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(908161564)
            // Both Detail subtypes share detailListState. Any other panel, including null, takes
            // its state from LazyListStateKt.a instead of one of the five passed in.
            val activeListState = when {
                bottomPanel is BottomPanel.Explore -> exploreListState
                bottomPanel is BottomPanel.TypeAhead -> typeAheadListState
                bottomPanel is BottomPanel.PlaceResults -> resultsListState
                bottomPanel is BottomPanel.PlaceGroup -> groupListState
                bottomPanel is BottomPanel.Detail -> detailListState
                else -> LazyListStateKt.a(composer)
            }
            composer.endReplaceGroup()
            // Read once per composition and passed down as a plain Boolean.
            val isSheetExpanded = scaffoldState.anchorSheetState.anchoredDraggableState.currentValue == AnchorSheetValue.Expanded

            // Remembered callbacks, created again only when their inputs change
            composer.startReplaceGroup(908187437)
            // Rebuilt whenever selectedIndex differs from the value recorded in the last
            // composition, or on the first composition, when the slot is still Empty.
            val indexChanged = composer.changed(selectedIndex)
            var indexCallback = composer.rememberedValue()
            val empty = Composer.Empty
            // Composer.Empty marks a slot that has never been written.
            if (indexChanged || indexCallback == empty) {
                indexCallback = OffsetCallback(selectedIndex, selectedIndexState, 0)
                composer.updateRememberedValue(indexCallback)
            }
            // Built only while the slot is Empty, so once created it is reused on every later
            // composition.
            var textCallback = ComposerGroups.nextGroupRememberedValue(908190461, composer)
            if (textCallback == empty) {
                textCallback = DialogTextChangeHandler(searchTextState, 20)
                composer.updateRememberedValue(textCallback)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(908194973)
            // Uses or rather than ||, so all three changed calls run and record their values each
            // time; short-circuiting would leave later slots unrecorded and out of step.
            val backInputsChanged = composer.changedInstance(scope) or composer.changed(scaffoldState) or composer.changed(onBackClick)
            var backAction = composer.rememberedValue()
            if (backInputsChanged || backAction == empty) {
                // Rebuilt when the scope instance, the scaffold state or onBackClick changes.
                backAction = TaggedActionThunk(scope, onBackClick, scaffoldState, 11)
                composer.updateRememberedValue(backAction)
            }
            composer.endReplaceGroup()

            // The remembered values come back as Any?, so they are cast to the function types
            // BottomPanelContent expects; these casts are unchecked, which is why invoke carries
            // the Suppress. Several callbacks go under other names, such as onSelect to
            // onPlaceDismiss and onExpand to onDetailDismiss, and currentPlace is always null.
            BottomPanelContent(
                currentPlace = null,
                listState = activeListState,
                panel = bottomPanel,
                detailPanelData = detailPanelData,
                placeItems = placeItems,
                searchText = searchText,
                isSheetExpanded = isSheetExpanded,
                selectedIndex = indexCallback as (Int) -> Unit,
                selectedTab = textCallback as (String) -> Unit,
                sheetState = scaffoldState.anchorSheetState,
                onBackClick = backAction as () -> Unit,
                onSearchChanged = onSearchChanged,
                onClearSearch = onClearSearch,
                onPlaceClick = onPlaceClick,
                onCategoryClick = onCategoryClick,
                onMapSettle = onMapSettle,
                onRetry = onPanelRetry,
                onRender = onPanelRender,
                onPlaceBind = onItemBind,
                onPlaceRetry = onRetry,
                onPlaceRender = onPlaceBind,
                onDismiss = onDismiss,
                onPlaceDismiss = onSelect,
                onDetailDismiss = onExpand,
                onLoadMore = onLoadMore,
                onKeyboardDismiss = onKeyboardHide,
                onMapReady = onMapReady,
                onPinDrop = onPinDrop,
                onRouteClick = onRouteClick,
                composer = composer,
                changed = 100663296,
                layoutInfoCompat0 = 0,
                layoutInfoCompat1 = 0
            )
        }
    }
}
