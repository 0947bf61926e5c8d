/*
 * Chooses a view model factory on demand from a lazily held owner. Because
 * defaultViewModelProviderFactory is non-null, the fragment's factory is used only when the owner
 * lacks a default factory.
 */
package com.prinelio.core.ui.nav

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class IndoorNavViewModelFactoryProducer(
  val fragment: IndoorNavFragment,
  val owner: kotlin.Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
  /**
   * Uses the owner's default factory when it has one, otherwise the fragment's own.
   */
  override fun invoke(): ViewModelProvider.Factory =
      (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
          ?: fragment.defaultViewModelProviderFactory
}
