/*
 * Forwards an environment choice, which may be null, to the view model so it refreshes that
 * environment's networks.
 */
package app.debug.ui2

import com.prinelio.core.model.db.environment.Environment
import com.prinelio.core.ui.debug.data.ChangeDataViewModel

class EnvironmentActionHandler(
    private val viewModel: ChangeDataViewModel,
) {
    suspend fun handle(environment: Environment?) {
        viewModel.refreshNetworks(environment)
    }
}
