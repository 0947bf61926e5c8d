/*
 * Builds the view model factory on demand from a lazily held owner, with the fragment's default
 * factory as the fallback.
 */
package com.prinelio.core.ui.places.map.indoor

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the view model factory, preferring the owner's default over the fragment's.
 */
class IndoorMapViewModelFactoryProducer(
	private val fragment: IndoorMapFragment,
	private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    val owner = ownerLazy.value
    // Resolving the lazy owner here defers it until the factory is first needed.
    val hasDefaultArgs = owner as? HasDefaultViewModelProviderFactory
    // Example: an owner that only holds a store fails the cast, so the fragment's factory is
    // returned.
    return hasDefaultArgs?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
  }
}
