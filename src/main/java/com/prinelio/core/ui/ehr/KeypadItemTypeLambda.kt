/*
 * Content-type callback for the keypad grid: reads items[index], which throws for an index outside
 * the list, and returns null, so every cell gets the same content type.
 */
package com.prinelio.core.ui.ehr

import kotlin.jvm.internal.Lambda

class KeypadItemTypeLambda(
    val items: List<*>
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val index = (o as Number).toInt()
        items[index]
        return null
    }
}
