/*
 * Function of an index that throws NullPointerException on every call.
 */
package com.prinelio.core.ui.parking.spot

class ItemsIndexedDefault1 : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        throw NullPointerException()
    }
}
