/*
 * Builds the explore panel's lazy list from one Explore state: a summary item when there are
 * actions, a section item when saved locations exist, and a footer item followed by one row per
 * recent place. Each group is skipped when its list is empty, and the stored callbacks are passed
 * on to the composables unchanged.
 */
package lambdas

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier
import minified.androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import com.prinelio.core.ui.places.search.PlaceSearchViewModel
import r0.ExploreFooterContent
import r0.ExploreSectionContent
import r0.ExploreSummaryContent

/**
 * Used as the content lambda of a lazy list, so invoke runs whenever the list content is rebuilt.
 */
class ExploreLazyColumnContent(
    val explore: PlaceSearchViewModel.BottomPanel.Explore,
    val semanticsEnabled: Boolean,
    val onSummaryAction: (PlaceSearchAction) -> Unit,
    val context: Context,
    val onPlaceClick: (String) -> Unit,
    val onMoreClick: () -> Unit,
    val onSectionAction: (
        ExploreSectionActionRowUiState, ExploreSectionUiState) -> Unit,
    val onSectionSelect: (String, ExploreSectionUiState) -> Unit,
    val onFooterClick: () -> Unit,
    val onItemAction: (ExplorePlaceActionRowUiState, ExplorePlaceUiState) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(
        lazyScope: LazyListScope,
    ) {
        val explore = explore

        if (explore.actions.isNotEmpty()) {
            lazyScope.item {
                ExploreSummaryContent(
                    summary = explore,
                    onAction = onSummaryAction,
                    context = context,
                    onPlaceClick = onPlaceClick,
                )
            }
        }

        // Built once and shared by the section, footer and place rows; when semanticsEnabled is
        // false, each of them merges its descendants, sets property n and then clears child
        // semantics.
        val sectionsAreTraversable = Modifier.then(
            if (!semanticsEnabled) {
                Modifier.semantics(mergeDescendants = true) {
                    set(SemanticsProperties.n, Unit)
                }.clearAndSetSemantics {}
            } else {
                Modifier
            }
        )

        if (explore.savedLocations.isNotEmpty()) {
            lazyScope.item {
                ExploreSectionContent(
                    modifier = sectionsAreTraversable,
                    section = explore,
                    onSectionSelect = onSectionSelect,
                    onAction = onSectionAction,
                    onMoreClick = onMoreClick,
                )
            }
        }

        // The footer item is added before the place rows, so it sits above them in the list.
        if (explore.recentPlaces.isNotEmpty()) {
            lazyScope.item {
                ExploreFooterContent(
                    modifier = sectionsAreTraversable,
                    onFooterClick = onFooterClick,
                )
            }
            // Rows are keyed by item.id, so ids must be unique within recentPlaces; a repeated key
            // makes the lazy list throw.
            lazyScope.itemsIndexed(
                items = explore.recentPlaces,
                key = { _: Int, item: ExplorePlaceUiState ->
                    item.id
                },
            ) { index, place ->
                ExplorePlaceRowContent(
                    modifier = sectionsAreTraversable,
                    place = place,
                    onPlaceSelect = onItemAction,
                    summary = explore,
                )
            }
        }
    }
}
