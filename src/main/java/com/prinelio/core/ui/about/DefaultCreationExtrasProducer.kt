/*
 * Produces CreationExtras for a ViewModel request from an owner that is resolved lazily: the owner
 * is read only when this is invoked, and its default extras are passed on when it provides a
 * default factory; otherwise empty extras are returned.
 */
package com.prinelio.core.ui.about

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the owner's default [CreationExtras], or empty extras when the owner has no default factory.
 */
internal class DefaultCreationExtrasProducer(
    private val storeOwnerLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Reading the lazy value here defers resolving the owner until extras are first requested.
        val storeOwner = storeOwnerLazy.value
        // Owners without a default factory get CreationExtras.Empty, so the function never returns
        // null.
        return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
