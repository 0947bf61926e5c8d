package tasks

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import com.prinelio.core.model.remote.cm.search.SortType

/**
 * Initial state of SortSheetViewModel.selectedSortOption: the SortType named by the
 * "selectedOption" argument that SortSheetCollector passes, or null when it is absent.
 */
class SortOptionStateInitializer(
    val kind: Int,
    val savedStateHandle: SavedStateHandle,
    val owner: Any?,
) : () -> MutableState<SortType?> {
    /**
     * valueOf throws IllegalArgumentException for a name that is not a SortType constant. Only an
     * absent argument gives null.
     */
    override fun invoke(): MutableState<SortType?> =
        mutableStateOf(savedStateHandle.get<String>("selectedOption")?.let { SortType.valueOf(it) })
}
