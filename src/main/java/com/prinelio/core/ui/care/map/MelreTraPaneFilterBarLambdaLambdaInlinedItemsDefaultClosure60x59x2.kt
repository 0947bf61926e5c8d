/*
 * Invoking it with any index throws NullPointerException, so it never returns.
 */
package com.prinelio.core.ui.care.map

internal class MelreTraPaneFilterBarLambdaLambdaInlinedItemsDefaultClosure60x59x2 protected constructor() : (Int) -> Any? {
    override fun invoke(p1: Int): Any? = throw NullPointerException()
}
