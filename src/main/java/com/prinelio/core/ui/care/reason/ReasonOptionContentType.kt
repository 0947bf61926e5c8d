package com.prinelio.core.ui.care.reason

import com.prinelio.core.model.db.option.Option

/**
 * Maps a list index to its content type by looking up the option and passing it to owner.
 */
@Suppress("ClassName")
class ReasonOptionContentType(
    val owner: ReasonForVisitItemKeyLambda,
    val items: List<Option>
) : Function1<Int, Any?> {
    /**
     * Throws IndexOutOfBoundsException if index is outside items.
     */
    override fun invoke(index: Int): Any? = owner(items[index])
}
