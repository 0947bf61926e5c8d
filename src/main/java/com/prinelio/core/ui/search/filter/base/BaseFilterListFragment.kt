/*
 * Builds Compose screens that list filter options supplied by a view model. FilterListScreen logs
 * a resume event and collects the view model's pageState. It then hands that state to the
 * stateless FilterListContent, which lays out a search toolbar, an optional bottom back arrow and
 * a lazy list whose rows the caller draws. SingleSelectFilterList draws tappable text rows and
 * leaves the screen after a tap. InsuranceFilterScreen draws checkbox rows and stays open. The
 * unnumbered overloads at the end rename parameters onto these two, and three of them take labels
 * from the view model's labelOf.
 */
package com.prinelio.core.ui.search.filter.base

import com.prinelio.core.ui.base.BasePopupFragment
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.prinelio.core.R
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.search.filter.insurance.InsuranceFilterViewModel
import com.prinelio.core.ui.widget.toolbar.ToolbarButtonType
import com.prinelio.core.ui.widget.toolbar.SearchToolbar
import com.prinelio.core.util.TrackOnResumeEffect
import com.prinelio.core.util.getOnBackPressedDispatcher

/**
 * Base for filter list fragments, whose only member pins screenName to null.
 */
abstract class BaseFilterListFragment<T> : BasePopupFragment() {


    /**
     * Marked final, so no subclass can report a screen name of its own.
     */
    final override val screenName: String?
        get() = null
}

/**
 * Search edits and clearing go straight back to the view model through method references, so the
 * toolbar keeps no query state of its own; rows are drawn by the caller's content lambda with the
 * padding that FilterListContent supplies.
 */
@Composable
fun FilterListScreen(
    viewModel: BaseFilterListViewModel<*>,
    showClose: Boolean,
    @StringRes titleRes: Int,
    @StringRes searchHintRes: Int,
    showSearchIcon: Boolean = true,
    getItemLabel: (item: AlphaSearchItem) -> String,
    content: @Composable LazyItemScope.(item: AlphaSearchItem, PaddingValues) -> Unit,
    showBack: Boolean,
) {
    // Each time the screen resumes, this sends a Filter event whose type property is the view
    // model's placeholder.
    TrackOnResumeEffect(
        eventName = "Filter",
        properties = mapOf("type" to viewModel.placeholder)
    )

    // Collection pauses while the lifecycle is below STARTED, and each new pageState recomposes
    // the whole screen.
    val state by viewModel.pageState.collectAsStateWithLifecycle()

    FilterListContent(
        showClose = showClose,
        title = stringResource(titleRes),
        showSearch = state.showSearch,
        searchHint = stringResource(searchHintRes),
        searchQuery = state.searchQuery,
        onSearchChange = viewModel::onSearchChange,
        showClearButton = state.showClearButton,
        onClear = viewModel::onClearSearch,
        showSearchIcon = showSearchIcon,
        filterOptions = state.filterOptions,
        getItemLabel = getItemLabel,
        content = content,
        showBack = showBack,
    )
}

/**
 * Takes only plain values and callbacks, so the same layout can be driven by any state source, not
 * just a view model.
 */
@Composable
fun FilterListContent(
    showClose: Boolean,
    title: String,
    showSearch: Boolean,
    searchHint: String,
    searchQuery: String,
    onSearchChange: (String) -> Unit,
    showClearButton: Boolean,
    onClear: () -> Unit,
    showSearchIcon: Boolean,
    filterOptions: List<AlphaSearchItem>,
    getItemLabel: (item: AlphaSearchItem) -> String,
    content: @Composable LazyItemScope.(item: AlphaSearchItem, PaddingValues) -> Unit,
    showBack: Boolean,
) {
    Scaffold(
        topBar = {
            FilterToolbar(
                showClose = showClose,
                title = title,
                showSearch = showSearch,
                searchHint = searchHint,
                searchQuery = searchQuery,
                onSearchChange = onSearchChange,
                showClearButton = showClearButton,
                onClear = onClear,
            )
        },
        bottomBar = {
            if (showBack) {
                // The dispatcher may be null, in which case tapping the arrow does nothing.
                val backPressedDispatcher = getOnBackPressedDispatcher()
                IconButton(onClick = { backPressedDispatcher?.onBackPressed() }) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            }
        },
    ) { paddingValues ->
        val itemPadding = PaddingValues(horizontal = ConnectTheme.spacing.medium)
        // Applying the Scaffold padding keeps the first and last rows from sliding under the
        // toolbar or the bottom back arrow.
        LazyColumn(modifier = Modifier.padding(paddingValues)) {
            // Despite its name, showSearchIcon here turns on grouping by first letter. For
            // example, labels Alpha, Amber and Basil give header A over two rows, then header B
            // over one. groupBy keeps first-seen order, so headers follow the list's order, and an
            // empty label forms a group under an empty header.
            if (showSearchIcon) {
                // One header per initial letter of the item labels
                filterOptions.groupBy { getItemLabel(it).take(1) }.forEach { (initial, group) ->
                    item { FilterHeaderText(text = initial) }
                    items(group) { item -> content(item, itemPadding) }
                }
            } else {
                // A flat list with no headers, drawn in the order given.
                items(filterOptions) { item -> content(item, itemPadding) }
            }
        }
    }
}

/**
 * showClose picks a close button over a back button. showSearch only sets whether the search field
 * starts focused.
 */
@Composable
fun FilterToolbar(
    modifier: Modifier = Modifier,
    showClose: Boolean,
    title: String,
    showSearch: Boolean,
    searchHint: String,
    searchQuery: String,
    onSearchChange: (String) -> Unit,
    showClearButton: Boolean,
    onClear: () -> Unit,
) {
    SearchToolbar(
        modifier = modifier,
        type = if (showClose) ToolbarButtonType.CLOSE else ToolbarButtonType.BACK,
        title = title,
        initialFocused = showSearch,
        searchPlaceholder = searchHint,
        query = searchQuery,
        onQueryChange = onSearchChange,
    ) {
        // The clear icon appears only when the page state asks for it, and clearing is left to the
        // caller's onClear.
        if (showClearButton) {
            IconButton(onClick = onClear) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        }
    }
}

/**
 * A row counts as selected when it equals the view model's current option. A tap runs in a fixed
 * order: the view model is told first, then the caller's callback, and then a back press closes
 * the screen. Both calls get the selection state from before the tap.
 */
@Composable
fun SingleSelectFilterList(
    viewModel: BaseFilterSingleSelectViewModel<*>,
    showClose: Boolean,
    @StringRes titleRes: Int,
    @StringRes searchHintRes: Int,
    showSearchIcon: Boolean = true,
    getItemLabel: (item: AlphaSearchItem) -> String,
    onItemSelected: (item: AlphaSearchItem, isSelected: Boolean) -> Unit = { _, _ -> },
) {
    // Read once per composition and shared by every row's click lambda.
    val backPressedDispatcher = getOnBackPressedDispatcher()
    val selectedSingleSelectOption by viewModel.selectedOptionFlow.collectAsStateWithLifecycle()

    FilterListScreen(
        viewModel = viewModel,
        showClose = showClose,
        titleRes = titleRes,
        searchHintRes = searchHintRes,
        showSearchIcon = showSearchIcon,
        getItemLabel = getItemLabel,
        content = { item, paddingValues ->
            val context = LocalContext.current
            val isSelected = item == selectedSingleSelectOption

            TextButton(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = paddingValues,
                onClick = {
                    viewModel.onItemClick(context, item, isSelected)
                    onItemSelected(item, isSelected)
                    backPressedDispatcher?.onBackPressed()
                },
            ) {
                // Filling the button's width makes the label start at the left edge rather than
                // sitting centred.
                Text(
                    text = getItemLabel(item),
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        },
        showBack = false,
    )
}

/**
 * A multi-select list: selectedOptionFlow holds a collection and a row is checked when that
 * collection contains it. Title and search hint are fixed insurance strings, and showBack adds the
 * bottom back arrow, since tapping a row does not close the screen.
 */
@Composable
fun InsuranceFilterScreen(
    viewModel: InsuranceFilterViewModel,
    showClose: Boolean,
    getItemLabel: (item: AlphaSearchItem) -> String,
) {
    val selectedMultiItems by viewModel.selectedOptionFlow.collectAsStateWithLifecycle()

    FilterListScreen(
        viewModel = viewModel,
        showClose = showClose,
        titleRes = R.string.insurance_download_card,
        searchHintRes = R.string.insurance_search_hint,
        getItemLabel = getItemLabel,
        showBack = true,
        content = { item, paddingValues ->
            val isSelected = selectedMultiItems.contains(item)

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(paddingValues),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The new checked value is ignored; onItemClick decides the change, and the box
                // redraws once selectedOptionFlow emits again.
                Checkbox(
                    checked = isSelected,
                    onCheckedChange = { viewModel.onItemClick(item) },
                )
                // Only the checkbox reacts to taps; the label beside it is plain text.
                Text(text = getItemLabel(item))
            }
        },
    )
}

/**
 * Draws a full-width section band behind each letter. extraPadding sets the horizontal inset, and
 * the vertical inset is always the theme's small spacing.
 */
@Composable
fun FilterHeaderText(
    modifier: Modifier = Modifier,
    text: String,
    extraPadding: Dp = ConnectTheme.spacing.medium,
) {
    Text(
        text = text,
        modifier = modifier
            .fillMaxWidth()
            .background(ConnectTheme.colors.extended.filterListSectionHeader, RectangleShape)
            .padding(extraPadding, ConnectTheme.spacing.small),
        style = ConnectTheme.typography.sectionHeader,
    )
}

/** [SingleSelectFilterList] as the gender filter calls it; rows show the view model's labels. */
@Composable
fun SingleSelectFilterList(
    viewModel: BaseFilterSingleSelectViewModel<*>,
    isModalDimmed: Boolean,
    @StringRes headerResource: Int,
    @StringRes placeholderResource: Int,
    onItemSelectedHaptic: () -> Unit,
) = SingleSelectFilterList(
    viewModel = viewModel,
    showClose = isModalDimmed,
    titleRes = headerResource,
    searchHintRes = placeholderResource,
    getItemLabel = viewModel::labelOf,
    onItemSelected = { _, _ -> onItemSelectedHaptic() },
)

/** [SingleSelectFilterList] as the language filter calls it; rows show the view model's labels. */
@Composable
fun SingleSelectFilterList(
    viewModel: BaseFilterSingleSelectViewModel<*>,
    @StringRes selectAllText: Int,
    @StringRes placeholderRes: Int,
    enabled: Boolean,
    onOptionSelected: () -> Unit,
) = SingleSelectFilterList(
    viewModel = viewModel,
    showClose = enabled,
    titleRes = selectAllText,
    searchHintRes = placeholderRes,
    getItemLabel = viewModel::labelOf,
    onItemSelected = { _, _ -> onOptionSelected() },
)

/** [SingleSelectFilterList] for a list of plain strings labelled by [itemLabel]. */
@Composable
fun SingleSelectFilterList(
    viewModel: BaseFilterSingleSelectViewModel<String>,
    showClose: Boolean,
    @StringRes titleRes: Int,
    @StringRes searchHintRes: Int,
    itemLabel: (String) -> String,
) = SingleSelectFilterList(
    viewModel = viewModel,
    showClose = showClose,
    titleRes = titleRes,
    searchHintRes = searchHintRes,
    getItemLabel = { itemLabel(it as String) },
)

/** [InsuranceFilterScreen] as the insurance filter content calls it; rows show the plan names. */
@Composable
fun InsuranceFilterScreen(
    viewModel: InsuranceFilterViewModel,
    isModalDimmed: Boolean,
    emitInvertedToggleSnapshot: () -> Unit,
) = InsuranceFilterScreen(
    viewModel = viewModel,
    showClose = isModalDimmed,
    getItemLabel = viewModel::labelOf,
)

