/*
 * Passes a selected network, which may be null, to the view model so it loads that network's data
 * channels.
 */
package app.debug.ui2

import com.prinelio.core.model.remote.api.environment.Network
import com.prinelio.core.ui.debug.data.ChangeDataViewModel

class NetworkActionHandler(
    private val viewModel: ChangeDataViewModel,
) {
    suspend fun handle(network: Network?) {
        viewModel.loadDataChannels(network)
    }
}
