/*
 * Suspends while the dashboard repository loads its cards, and returns nothing to the caller.
 */
package app.coroutines3

import com.prinelio.core.data.repository.DashboardRepository

internal class DashboardContinuation(
    private val repository: DashboardRepository,
) {
    suspend operator fun invoke(): Unit {
        repository.loadCards()
    }
}
