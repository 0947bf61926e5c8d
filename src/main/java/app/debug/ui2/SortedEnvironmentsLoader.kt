/*
 * Loads every environment from the view model's repository and returns a new list, ordered with
 * EnvironmentLabelComparator instead of repository order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.debug.ui2

import com.prinelio.core.ui.debug.data.ChangeDataViewModel
import com.prinelio.core.ui.debug.data.EnvironmentLabelComparator

class SortedEnvironmentsLoader(
    private val viewModel: ChangeDataViewModel,
) {
    suspend fun load() =
        viewModel.environmentRepository.getEnvironments()
            .sortedWith(EnvironmentLabelComparator())
}
