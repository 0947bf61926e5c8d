package com.prinelio.core.ui.debug.search

// Key function of an unkeyed list; it is never invoked.
class SearchDebugFragmentSearchDebugContentInvokeInlinedItemsIndexedDefaultClosure1x1x1x2x1x1x1x1 protected constructor() :
    Function1<Int, Any> {
    /**
     * If it were called it would throw NullPointerException instead of returning a key.
     */
    override fun invoke(index: Int): Any {
        throw NullPointerException()
    }
}
