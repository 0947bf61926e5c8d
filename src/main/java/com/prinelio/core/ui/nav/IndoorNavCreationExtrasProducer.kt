/*
 * Supplies view model creation extras from a lazily held owner; reading owner.value on invoke
 * resolves it, so nothing is resolved before extras are first requested.
 */
package com.prinelio.core.ui.nav

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class IndoorNavCreationExtrasProducer(val owner: kotlin.Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
  /**
   * Owners without a default factory get empty creation extras instead of failing.
   */
  override fun invoke(): CreationExtras =
      (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
          ?: CreationExtras.Empty
}
