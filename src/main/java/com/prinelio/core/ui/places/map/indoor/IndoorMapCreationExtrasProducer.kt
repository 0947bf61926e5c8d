/*
 * Produces creation extras only when invoked, so the lazy owner is resolved at that point and not
 * when the producer is built.
 */
package com.prinelio.core.ui.places.map.indoor

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies creation extras for the view model, taken from the lazily resolved owner.
 */
class IndoorMapCreationExtrasProducer(
	private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    // If resolving the owner throws, the exception comes out of this call.
    val owner = ownerLazy.value
    // Falls back to empty extras when the owner has no default factory.
    return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
  }
}
