package com.prinelio.core.ui.debug.data

class ChangeVersionPaneChangeVersionContentLambdaLambdaLambdaInlinedItemsIndexedDefaultClosure13x12x11x1 protected constructor() : (Int) -> Any? {

    // Item key function for a list without keys; it always fails.
    override fun invoke(index: Int): Any? {
        // Reaching this throws, so it must never be used as the key lookup.
        throw NullPointerException()
    }
}
