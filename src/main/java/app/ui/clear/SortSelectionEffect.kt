package app.ui.clear

import androidx.compose.runtime.MutableState

import com.prinelio.core.model.remote.cm.search.SortType

/**
 * Sends the chosen sort to its handler; a null selection does nothing.
 */
suspend fun SortSelectionEffect(
    sortState: MutableState<SortType?>,
    onDistanceSelected: () -> Unit,
    hasRanking: Boolean,
    onRankSelected: () -> Unit,
    onOtherSelected: MutableState<(SortType) -> Unit>,
) {
    when (val sort = sortState.value) {
        SortType.DISTANCE -> onDistanceSelected()
        // A rank sort is handled as a rank only if ranking is available; without it, it falls
        // through to the general handler.
        SortType.RANK -> if (hasRanking) onRankSelected() else onOtherSelected.value.invoke(sort)
        null -> Unit
        else -> onOtherSelected.value.invoke(sort)
    }
}
