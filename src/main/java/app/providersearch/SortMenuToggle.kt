/*
 * Opens the sort menu by logging a sort option click with the lowercased SortType name and then
 * setting the shared MutableState flag to true.
 */
package app.providersearch

import androidx.compose.runtime.MutableState
import com.prinelio.core.model.remote.cm.search.SortType
import com.prinelio.core.util.AnalyticsManager
import kotlin.jvm.functions.Function0

class SortMenuToggle(val sortType: SortType, val state: MutableState<Boolean>, val caseIndex: Int) : Function0<Unit> {
    override fun invoke() {
        // Both branches run the same two steps, so caseIndex does not change the outcome.
        when (caseIndex) {
            0 -> run {
                AnalyticsManager.trackSearchOptionButtonClick(sortType.name.lowercase(), "sort")
                state.value = true
            }
            else -> run {
                AnalyticsManager.trackSearchOptionButtonClick(sortType.name.lowercase(), "sort")
                state.value = true
            }
        }
    }
}
