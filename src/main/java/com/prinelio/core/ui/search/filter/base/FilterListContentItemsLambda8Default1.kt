/*
 * Supplies one shared function that ignores its argument and always returns null.
 */
package com.prinelio.core.ui.search.filter.base

import kotlin.jvm.internal.Lambda

class FilterListContentItemsLambda8Default1(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = null

    companion object {
        /**
         * Exposes INSTANCE as a static field, so Java code reads it without a getter.
         */
        @JvmField
        val INSTANCE = FilterListContentItemsLambda8Default1(1)
    }
}
