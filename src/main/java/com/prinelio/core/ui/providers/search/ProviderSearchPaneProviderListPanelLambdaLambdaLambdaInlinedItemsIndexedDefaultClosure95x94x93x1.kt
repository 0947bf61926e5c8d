/*
 * Function type from an Int index to a value, with a protected constructor so that only subclasses
 * can create it. Invoking it with any index throws NullPointerException.
 */
package com.prinelio.core.ui.providers.search

import kotlin.jvm.internal.Lambda

class ProviderSearchPaneProviderListPanelLambdaLambdaLambdaInlinedItemsIndexedDefaultClosure95x94x93x1 protected constructor() :
    Lambda<Any?>(0), (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        throw NullPointerException()
    }
}
