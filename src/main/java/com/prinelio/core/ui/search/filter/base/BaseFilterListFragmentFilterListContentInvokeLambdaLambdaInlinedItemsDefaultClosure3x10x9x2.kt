/*
 * Defines a one-argument function object whose invoke never returns normally.
 */
package com.prinelio.core.ui.search.filter.base

import kotlin.jvm.internal.Lambda

class BaseFilterListFragmentFilterListContentInvokeLambdaLambdaInlinedItemsDefaultClosure3x10x9x2 protected constructor() :
    Lambda<Any?>(0), Function1<Any?, Any?> {

    /**
     * The cast rejects a non-null non-Number argument with ClassCastException; a Number reaches
     * the throw.
     */
    override fun invoke(p1: Any?): Any? {
        (p1 as Number).toInt()
        throw NullPointerException()
    }
}
