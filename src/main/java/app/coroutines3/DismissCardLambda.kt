package app.coroutines3

import com.prinelio.core.model.store.DashboardData

/**
 * Adds another card ID to the 'dismissed' set.
 */
class DismissCardLambda(private val card: String) : suspend (DashboardData) -> DashboardData {
    /**
     * Builds a new collection with the card added, leaving the incoming data unchanged.
     */
    override suspend fun invoke(data: DashboardData) = data.copy(dismissedCards = data.dismissedCards + card)
}
