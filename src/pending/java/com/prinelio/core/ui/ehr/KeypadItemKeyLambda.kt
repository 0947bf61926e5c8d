/*
 * Key callback for the keypad grid: converts the index, looks up its item in items, and returns
 * keyProvider's result for that index and item.
 */
package com.prinelio.core.ui.ehr

import keypad.KeypadItemKey
import kotlin.jvm.internal.Lambda

class KeypadItemKeyLambda(
    val keyProvider: KeypadItemKey,
    val items: List<*>
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val index = (o as Number).toInt()
        val item = items[index]
        return keyProvider.invoke(index, item)
    }
}
