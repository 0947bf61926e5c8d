/*
 * Fills the debug data screen's UI state with loaded channels and the current environment,
 * starting both loads concurrently in the given scope before waiting on either. One environment
 * result becomes both current and selected environment.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.debug.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class ChangeDataLoader(private val viewModel: ChangeDataViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(coroutineScope: CoroutineScope) {
      val channelsAsync = coroutineScope.async { viewModel.loadChannels() }
      val environmentAsync = coroutineScope.async { viewModel.getCurrentEnvironment() }

      viewModel.uiState.apply {
        // Retry until no concurrent update replaced the state in between
        while(true) {
          val oldValue = this.value
          val copy = oldValue.copy(
            availableEnvironments = channelsAsync.await(),
            currentEnvironment = environmentAsync.await(),
            selectedEnvironment = environmentAsync.await()
          )

          // A lost race copies the newer state again, and the repeated awaits then return at once.
          if(this.compareAndSet(oldValue, copy)) {
            break
          }
        }
    }
  }
}
