/*
 * Hands values that SelectedNetworkFlow derives from the UI state to NetworkActionHandler,
 * skipping one whose name equals the previous name, with two nulls counting as equal;
 * collectLatest cancels unfinished handling.
 */
package com.prinelio.core.ui.debug.data

import app.debug.ui2.NetworkActionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

class DistinctDataFlowObserver(private val viewModel: ChangeDataViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(coroutineScope: CoroutineScope) {
    SelectedNetworkFlow(viewModel.uiStateFlow)
      .distinctUntilChanged { old, new -> old?.name == new?.name }
      .collectLatest(NetworkActionHandler(viewModel)::handle)
  }
}
