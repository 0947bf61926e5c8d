/*
 * Declares a Lambda built with arity 0 that also implements Function1, mapping an Int index to
 * Any?.
 */
package com.prinelio.core.ui.widget.drag

import kotlin.jvm.internal.Lambda

class LazyColumnDragToReorderLazyColumnDragToReorderPreviewLambdaLambdaInlinedItemsIndexedDefaultClosure10x9x1 protected constructor() :
    Lambda<Any?>(0), Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        throw NullPointerException()
    }
}
