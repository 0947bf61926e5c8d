/*
 * Function object over Int indices whose invoke throws NullPointerException for every index.
 */
package com.prinelio.core.ui.care.reason

@Suppress("ClassName")
class ReasonForVisitPaneReasonForVisitContentInvokeLambdaLambdaInlinedItemsDefaultClosure3x3x2x2 protected constructor() :
    Function1<Int, Any> {
    override fun invoke(index: Int): Any = throw NullPointerException()
}
