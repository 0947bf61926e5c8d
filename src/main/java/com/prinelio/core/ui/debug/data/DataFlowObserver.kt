/*
 * Hands each distinct value that SelectedChannelFlow derives from the UI state to
 * ChannelStateUpdater; collectLatest cancels an unfinished update when a newer value arrives.
 */
package com.prinelio.core.ui.debug.data

import app.debug.ui2.ChannelStateUpdater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

class DataFlowObserver(private val viewModel: ChangeDataViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(coroutineScope: CoroutineScope) {
    SelectedChannelFlow(viewModel.uiStateFlow)
      .distinctUntilChanged()
      .collectLatest(ChannelStateUpdater(viewModel)::update)
  }
}
