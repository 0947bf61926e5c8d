package com.prinelio.core.ui.providers.search

import androidx.compose.runtime.MutableState
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult

/**
 * Resets [state] to false when the pane pauses or leaves composition.
 */
class ProviderSearchPaneProviderSearchPaneLambdaLambdaInlinedOnPauseOrDisposeClosure10x9x1(
    val state: MutableState<Boolean>
) : LifecyclePauseOrDisposeEffectResult
{
  override fun runPauseOrOnDisposeEffect()
  {
    // Clearing the flag on pause as well as on dispose means it never stays true while the pane is
    // not resumed.
    state.value = false
  }
}
