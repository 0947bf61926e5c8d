/*
 * Returns the store of a lazily held owner, typed as ViewModelStoreOwner, so no cast can fail.
 */
package com.prinelio.core.ui.nav

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class IndoorNavViewModelStoreProducer(val owner: kotlin.Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
  /**
   * The lazy owner is resolved only here, on first store access.
   */
  override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
