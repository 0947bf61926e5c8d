package com.prinelio.core.ui.care.reason

import com.prinelio.core.model.db.option.Option

/**
 * Maps a list index to its item key by looking up the option and passing it to owner.
 */
@Suppress("ClassName")
class ReasonForVisitPaneReasonForVisitContentInvokeLambdaLambdaInlinedItemsDefaultClosure3x3x2x3(
    val owner: ReasonForVisitItemKeyLambda,
    val items: List<Option>
) : Function1<Int, Any?> {
    /**
     * Throws IndexOutOfBoundsException if index is outside items.
     */
    override fun invoke(index: Int): Any? = owner(items[index])
}
