/*
 * Fetches the active environment from the view model's environment repository and returns that
 * lookup's result unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.debug.ui2

import com.prinelio.core.ui.debug.data.ChangeDataViewModel

class EnvironmentsLoader(
    private val viewModel: ChangeDataViewModel,
) {
    suspend fun load() = viewModel.environmentRepository.findActiveEnvironment()
}
