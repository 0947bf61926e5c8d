/*
 * Hands each distinct value that SelectedEnvironmentFlow derives from the UI state to
 * EnvironmentActionHandler; collectLatest cancels a still-running call when a newer value arrives.
 */
package com.prinelio.core.ui.debug.data

import app.debug.ui2.EnvironmentActionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

class EnvironmentFlowObserver(private val viewModel: ChangeDataViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(coroutineScope: CoroutineScope) {
    SelectedEnvironmentFlow(viewModel.uiStateFlow)
      .distinctUntilChanged()
      .collectLatest(EnvironmentActionHandler(viewModel)::handle)
  }
}
