/*
 * Asks the dashboard repository whether the card at the stored url was dismissed, and returns that
 * answer as a Boolean.
 */
package app.coroutines3

import com.prinelio.core.data.repository.DashboardRepository

internal class DashboardFetchContinuation(
    private val url: String,
    private val repository: DashboardRepository,
) {
    suspend operator fun invoke(): Boolean {
        if (repository.isCardDismissed(this.url)) {
            return true
        }

        return false
    }
}
