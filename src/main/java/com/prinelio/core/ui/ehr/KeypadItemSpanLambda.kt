/*
 * Grid span callback for the keypad: casts its untyped arguments to a LazyGridItemSpanScope
 * receiver and an integer item index.
 */
package com.prinelio.core.ui.ehr

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import kotlin.jvm.internal.Lambda

class KeypadItemSpanLambda protected constructor() : Lambda<Any?>(0), Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        o as LazyGridItemSpanScope
        (o1 as Number).toInt()
        throw NullPointerException()
    }
}
