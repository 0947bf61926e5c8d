/*
 * Per-row content-type function for the grouped filter list; the index arrives untyped and is cast
 * to Number, so a non-numeric argument throws ClassCastException.
 */
package com.prinelio.core.ui.search.filter.base

import kotlin.jvm.internal.Lambda

class FilterListGroupItemContentType(
    @JvmField val keySelector: FilterListContentItemsLambda8Default1,
    @JvmField val items: List<*>,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * The lookup only bounds-checks the index; out of range throws IndexOutOfBoundsException, and
     * the return is always null.
     */
    override fun invoke(p1: Any?): Any? {
        val index = (p1 as Number).toInt()
        items[index]
        return null
    }
}
