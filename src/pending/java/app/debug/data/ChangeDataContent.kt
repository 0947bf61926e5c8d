/*
 * Fills a lazy list with the sections of the change-data debug screen and hands the screen's state
 * and callbacks to the item builders. Items are added in a fixed order: environment choice,
 * network, loading state with channels, data version controls, and finally an environment label.
 * The first four items are always added. The label is added only when environment is non-null, so
 * the list holds four or five items.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.debug.data

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.debug.ui2.ChangeDataEnvironmentItem
import app.debug.ui2.ChangeDataEnvironmentLabelItem
import app.debug.ui2.ChangeDataLoadingItem
import app.debug.ui2.ChangeDataNetworkItem
import com.prinelio.core.model.db.environment.Environment
import com.prinelio.core.model.local.data.LoadingState
import com.prinelio.core.model.remote.api.discovery.DataChannelMetadata
import com.prinelio.core.model.remote.api.environment.Network
import com.prinelio.core.ui.debug.data.ChangeDataHomeItem
import com.prinelio.core.ui.debug.data.ChangeDataViewModel

class ChangeDataContent(
  private val environment: Environment?,
  private val currentEnvironment: Environment?,
  private val loadingState: LoadingState,
  private val metadata: DataChannelMetadata?,
  private val network: Network?,
  private val dataVersion: ChangeDataViewModel.DataVersion?,
  private val environments: List<Environment>,
  private val channels: List<DataChannelMetadata>,
  private val onBack: () -> Unit,
  private val onRefresh: () -> Unit,
  private val onEnvironmentSelected: (Environment) -> Unit,
  private val onChannelSelected: (DataChannelMetadata) -> Unit,
  private val onNetworkSelected: (Network) -> Unit,
  private val onDataVersionChanged: (Boolean) -> Unit,
  private val isLoading: Boolean,
) : Function1<LazyListScope, Unit> {
  public override operator fun invoke(p0: LazyListScope) {
    // Each item wraps its builder in a ComposableLambdaImpl with a fixed integer key that no other
    // item here uses.
    p0.item(content =
      ComposableLambdaImpl(
        -90990153,
        block = ChangeDataEnvironmentItem(environments, currentEnvironment, onEnvironmentSelected),
        tracked = true,
      ))
    p0.item(content =
      ComposableLambdaImpl(
        1263173600,
        block = ChangeDataNetworkItem(network, onBack),
        tracked = true,
      ))
    // The loading item receives both the channel and network callbacks along with the channel
    // list, so channel and network selection both start from this item.
    p0.item(content =
      ComposableLambdaImpl(
        1413314943,
        block = ChangeDataLoadingItem(loadingState, metadata, onChannelSelected, onNetworkSelected,
            channels),
        tracked = true,
      ))
    p0.item(content =
      ComposableLambdaImpl(
        1563456286,
        block = ChangeDataHomeItem(dataVersion, isLoading, onRefresh, onDataVersionChanged),
        tracked = true,
      ))
    // environment is the only value checked for null here; metadata, network and dataVersion go to
    // their builders as they are, even when null.
    if (environment != null) {
      p0.item(content =
        ComposableLambdaImpl(
          501225801,
          block = ChangeDataEnvironmentLabelItem(environment),
          tracked = true,
        ))
    }
  }
}
