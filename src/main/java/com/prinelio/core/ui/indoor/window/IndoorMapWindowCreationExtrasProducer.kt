/*
 * Produces creation extras from a lazily held owner that is resolved on invoke. A value that is
 * not a ViewModelStoreOwner fails the first cast before the default-factory check runs.
 */
package com.prinelio.core.ui.indoor.window

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class IndoorMapWindowCreationExtrasProducer(val lazyOwner: Lazy<*>) : () -> Any {

    /**
     * Owners without a default factory get CreationExtras.Empty instead of null.
     */
    override fun invoke(): Any =
        (lazyOwner.value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:CreationExtras.Empty
}
