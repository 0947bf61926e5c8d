/*
 * Dispatches one callback argument by id. Ids 0, 2 and 4 replace the environment, channel or
 * filter in the view model's state flow. Id 1 sets the flag of the current data version, 3 shares
 * a channel link, and 5 selects a network. Any other id stores a new data version and navigates
 * back. The argument is cast to the type its id expects, so a mismatch throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.debug.data

import com.prinelio.core.model.db.environment.Environment
import com.prinelio.core.model.local.nav.NavTrigger
import com.prinelio.core.model.remote.api.discovery.DataChannelMetadata
import com.prinelio.core.model.remote.api.environment.Network
import com.prinelio.core.ui.debug.data.ChangeDataViewModel
import kotlinx.coroutines.flow.update

/**
 * Routes the change-data screen callbacks to [viewModel]; [id] selects which callback this is.
 */
class ChangeDataHandler(
    val viewModel: ChangeDataViewModel,
    val id: Int,
) : Function1<Any?, Any?> {
  public override operator fun invoke(p0: Any?): Any? {
    when (id) {
      0 -> {
        val environment = p0 as Environment
        viewModel.stateFlow.update { it.copy(environment = environment) }
      }
      1 -> {
        val booleanValue = p0 as Boolean
        // The version number is kept and only the flag is replaced; when there is no current data
        // version the value stays null, so the flag is dropped.
        viewModel.stateFlow.update { state ->
          val dataVersion = state.dataVersion
          state.copy(
            dataVersion = if (dataVersion != null) {
              ChangeDataViewModel.DataVersion(dataVersion.version, booleanValue)
            } else {
              null
            },
          )
        }
      }
      2 -> {
        val channel = p0 as DataChannelMetadata
        viewModel.stateFlow.update { it.copy(channel = channel) }
      }
      3 -> {
        val channel = p0 as DataChannelMetadata
        // The share link is built from the channel and handed to the navigation trigger as a share
        // action.
        viewModel.navTriggerRepository.get()
          .trigger(NavTrigger.Share(viewModel.deepLinkRepository.get().createShareLink(channel)))
      }
      4 -> {
        val filter = p0 as String
        viewModel.stateFlow.update { it.copy(filter = filter) }
      }
      5 -> viewModel.selectNetwork(p0 as Network)
      else -> {
        // Any id outside 0 to 5, including a negative one, lands here, and the new version always
        // starts with its flag false.
        val version = p0 as Int
        viewModel.stateFlow.update {
          it.copy(dataVersion = ChangeDataViewModel.DataVersion(version, false))
        }
        viewModel.navTriggerRepository.get().trigger(NavTrigger.Back)
      }
    }
    // Unit is returned for every id, so callers get no result back.
    return Unit
  }
}
