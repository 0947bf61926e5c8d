@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dashboard.coroutines

import com.prinelio.core.model.local.dashboard.DashboardEntry
import com.prinelio.core.ui.dashboard.DashboardViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import storage.CardDataStoreTransform

/**
 * Updates the stored dashboard data for [cardId], then removes that card from the dashboard
 * state, dropping card groups that end up empty.
 */
internal class RemoveCardLambda(
    private val viewModel: DashboardViewModel,
    private val cardId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The stored data is updated before the in-memory state, so a reload of stored data does
        // not bring the card back.
        viewModel.dashboardRepository.updateDashboardData(CardDataStoreTransform(cardId, null))
        viewModel.entriesState.update { entries ->
                entries.mapNotNull {
                    var updated = it
                    // Only card groups are filtered; other entries pass through unchanged.
                    if (it is DashboardEntry.DashboardCardGroup) {
                        updated = it.copy(cards = it.cards.filter { it.cardId != cardId })
                        // A group left with no cards is dropped from the list rather than shown
                        // empty.
                        if (updated.cards.isEmpty()) return@mapNotNull null
                    }
                    updated
                }
            }
    }

    /** The form the card mapper calls, with the unused continuation slot. */
    constructor(viewModel: DashboardViewModel, cardId: String, completion: kotlin.coroutines.Continuation<Unit>?) : this(viewModel, cardId)
}
