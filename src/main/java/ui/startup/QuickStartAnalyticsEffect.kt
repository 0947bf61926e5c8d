package ui.startup

import androidx.compose.runtime.MutableIntState
import com.prinelio.core.util.AnalyticsManager

/**
 * Logs the quick start page event together with the current page index.
 *
 * @property pageIndexState State containing the current visible page.
 */
class QuickStartAnalyticsEffect(private val pageIndexState: MutableIntState) {
    /**
     * The page index is read when invoked, so the event carries the page visible at that moment.
     */
    suspend operator fun invoke() {
        AnalyticsManager.trackDedupedEvent(
            "QuickStartPage",
            mapOf("pageIndex" to pageIndexState.intValue)
        )
    }
}
