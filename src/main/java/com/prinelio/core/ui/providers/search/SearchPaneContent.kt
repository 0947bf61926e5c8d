/*
 * A composable lambda body, written directly against the Composer, that draws the provider results
 * panel inside a Box. It resolves the panel title and remembers two callbacks across
 * recompositions. The first is a sort-menu toggle rebuilt only when the sort type changes. The
 * second is an OffsetCallback rebuilt only when the sort callback or page index changes. Both
 * callbacks go to ProviderListPanel together with the result fields.
 */
package com.prinelio.core.ui.providers.search

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.places.OffsetCallback
import app.providersearch.SortMenuToggle
import com.prinelio.core.model.remote.cm.search.SortType
import com.prinelio.core.ui.providers.search.ProviderSearchViewModel.PageState
import com.prinelio.core.ui.widget.scroll.AnchorSheetScaffoldState

class SearchPaneContent(
    private val results: PageState.Results,
    private val sortType: SortType,
    private val onSortChanged: (Int) -> Unit,
    private val pageIndex: Int,
    private val sheetScaffoldState: AnchorSheetScaffoldState,
    private val listState: LazyListState,
    private val onSearch: (Any?, Any?) -> Unit,
    private val sortMenuExpanded: MutableState<Boolean>
) : Function3<BoxScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: BoxScope,
        composer: Composer,
        int: Int
    ) {
        // Skips the body and keeps the previous output when the change bits masked by 0x11 equal
        // 0x10 and the composer is skipping. For example, int = 0x10 skips, while 0x11 runs the
        // body.
        if ((int and 0x11 == 0x10) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val headerLabel = results.panelTitle.asString(composer)

            // Remembered per sort type
            composer.startReplaceGroup(-791887101)
            // changed compares sortType with the value stored at the last composition. A new sort
            // type, or an empty slot on the first pass, builds a new toggle. Otherwise the same
            // instance is reused, so the panel gets a stable callback.
            val sortTypeChanged = composer.changed(sortType)
            var onSortClicked = composer.rememberedValue()
            if (sortTypeChanged || onSortClicked === Composer.Empty) {
                onSortClicked = SortMenuToggle(sortType, sortMenuExpanded, 0)
                composer.updateRememberedValue(onSortClicked)
            }
            composer.endReplaceGroup()

            // Remembered per callback and page index
            composer.startReplaceGroup(-791877269)
            // The non-short-circuit or makes sure both changed calls always run. Each call reads
            // and writes its own slot, so skipping one would shift the slots on later
            // compositions.
            val sortCallbackChanged = composer.changed(onSortChanged) or composer.changed(pageIndex)
            var onPageSortChanged = composer.rememberedValue()
            if (sortCallbackChanged || onPageSortChanged === Composer.Empty) {
                onPageSortChanged = OffsetCallback(onSortChanged, pageIndex, 1)
                composer.updateRememberedValue(onPageSortChanged)
            }
            composer.endReplaceGroup()

            ProviderListPanel(
                headerLabel = headerLabel,
                headerIconRes = results.panelHeaderDistanceIconRes,
                headerFeet = results.panelHeaderDistanceFeet,
                sortAllowed = results.sortAllowed,
                onSortClicked = onSortClicked as () -> Unit,
                onSortChanged = onPageSortChanged as (Any?) -> Unit,
                sheetState = sheetScaffoldState.anchorSheetState,
                listState = listState,
                results = results.results,
                showPlacesModal = results.source,
                onSearch = onSearch,
                lc = composer
            )
        }
    }
}
