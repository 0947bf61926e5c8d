package com.prinelio.core.ui.debug.search

// Key function of an unkeyed list; it is never invoked.
class SearchDebugFragmentSearchDebugContentInvokeLambdaLambdaInlinedItemsIndexedDefaultClosure1x5x4x1 protected constructor() :
    Function1<Int, Any> {
    /**
     * If it were called it would throw NullPointerException instead of returning a key.
     */
    override fun invoke(index: Int): Any {
        throw NullPointerException()
    }
}
