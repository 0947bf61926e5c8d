/*
 * Hands out the view model store of a lazily held owner, resolving that owner only when the store
 * is asked for.
 */
package com.prinelio.core.ui.indoor.window

import androidx.lifecycle.ViewModelStoreOwner

class IndoorMapWindowViewModelStoreProducer(val lazyOwner: Lazy<*>) : () -> Any {

    /**
     * The lazy owner is resolved here; a value that is not a ViewModelStoreOwner throws a
     * ClassCastException.
     */
    override fun invoke(): Any =
        (lazyOwner.value as ViewModelStoreOwner).viewModelStore
}
