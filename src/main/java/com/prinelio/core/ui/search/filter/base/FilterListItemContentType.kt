/*
 * Per-row content-type function for the flat filter list; the index arrives untyped, is cast to
 * Number and is converted with toInt, so any numeric box is accepted.
 */
package com.prinelio.core.ui.search.filter.base

import kotlin.jvm.internal.Lambda

class FilterListItemContentType(
    @JvmField val keySelector: FilterListContentItemsDefault1,
    @JvmField val items: List<*>,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Reads the item only to bounds-check it: an index outside items throws
     * IndexOutOfBoundsException. Otherwise the result is null.
     */
    override fun invoke(p1: Any?): Any? {
        val index = (p1 as Number).toInt()
        items[index]
        return null
    }
}
