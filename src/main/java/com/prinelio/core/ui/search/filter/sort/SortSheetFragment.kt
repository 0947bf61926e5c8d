package com.prinelio.core.ui.search.filter.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.prinelio.core.model.local.search.SortItem
import com.prinelio.core.model.remote.cm.search.SortType
import com.prinelio.core.ui.widget.SortSheetContent
import com.prinelio.core.util.AnalyticsManager
import com.prinelio.core.util.extensions.createComposeView
import dagger.hilt.android.AndroidEntryPoint
import app.dispatch2.DispatchLambda

/**
 * Fragment responsible for hosting the sorting options sheet.
 */
@AndroidEntryPoint
class SortSheetFragment : Hilt_SortSheetFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView { SortSheetScreen() }
    }

    /**
     * The modal is reported closed on every pause, so each pause and resume pair logs one close
     * and one open event.
     */
    override fun onPause() {
        super.onPause()
        AnalyticsManager.trackModalClosed(
            modalName = "SearchOptionModal",
            properties = emptyMap()
        )
    }

    override fun onResume() {
        super.onResume()
        // The "button" property marks which option opened the shared SearchOptionModal; common
        // properties are merged in only on open.
        val properties = mapOf("button" to "sort")
        AnalyticsManager.trackModal(
            modalName = "SearchOptionModal",
            properties = AnalyticsManager.withCommonProperties(properties)
        )
    }

    @Composable
    fun SortSheetScreen(
        model: SortSheetViewModel = viewModel()
    ) {
        val sortOptions = model.sortOptions.collectAsStateWithLifecycle()
        // Keyed on the option list so labels are rebuilt only when the options change, not on
        // every recomposition.
        val items = remember(sortOptions.value) {
            // Order of the displayed items follows the order of the saved option strings.
            sortOptions.value.map { sortType ->
                SortItem(
                    sortType,
                    getString(
                        when (sortType) {
                            SortType.RANK -> com.prinelio.core.R.string.sort_rank
                            SortType.DISTANCE -> com.prinelio.core.R.string.sort_distance
                            SortType.TRAVEL_TIME -> com.prinelio.core.R.string.sort_travel_time
                            SortType.ALPHA -> com.prinelio.core.R.string.sort_alpha
                        }
                    )
                )
            }
        }
        SortOptionsList(
            sortOptions = items,
            selectedOption = model.selectedSortOption,
            onOptionSelected = remember(model, this) { DispatchLambda(4, model, this) as (SortType) -> Unit }
        )
    }

    /**
     * A sheet that displays a list of sorting options and allows the user to select one.
     *
     * This composable delegates all UI rendering to the shared [SortSheetContent]. The provided
     * [onOptionSelected] callback is invoked with the selected [SortType] when a user chooses an option.
     *
     * @param sortOptions The list of available sorting options to display.
     * @param selectedOption The currently selected sort type.
     * @param onOptionSelected Callback that receives the selected [SortType].
     */
    @Composable
    @Suppress("ModifierMissing")
    fun SortOptionsList(
        sortOptions: List<SortItem>,
        selectedOption: SortType?,
        onOptionSelected: (SortType) -> Unit
    ) {
        Column(Modifier.fillMaxWidth()) {
            // The full-width Column stretches the shared sheet content across the sheet; the two
            // flags are passed positionally to SortSheetContent.
            SortSheetContent(false, true, sortOptions, selectedOption ?: SortType.RANK, onOptionSelected)
        }
    }

    companion object
}
