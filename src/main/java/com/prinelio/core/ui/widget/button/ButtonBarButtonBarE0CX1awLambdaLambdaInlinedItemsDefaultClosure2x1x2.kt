package com.prinelio.core.ui.widget.button

/**
 * Item key lambda of the bar; it always throws.
 */
class ButtonBarButtonBarE0CX1awLambdaLambdaInlinedItemsDefaultClosure2x1x2 protected constructor() : (Int) -> Any {

    /**
     * Any call fails with NullPointerException, so this must never be passed as a key.
     */
    override fun invoke(index: Int): Any = throw NullPointerException()
}
