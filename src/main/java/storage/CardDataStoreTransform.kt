package storage

import com.prinelio.core.model.store.DashboardData
import kotlin.coroutines.Continuation

/**
 * Data store update that marks one dashboard card as dismissed; other stored data is kept.
 */
class CardDataStoreTransform(
    private val cardId: String,
    completion: Continuation<DashboardData>?,
) : suspend (DashboardData) -> DashboardData {

    /**
     * The stored data becomes this copy. cardId is added and nothing is removed.
     */
    override suspend fun invoke(data: DashboardData): DashboardData =
        data.copy(dismissedCards = data.dismissedCards + cardId)
}
