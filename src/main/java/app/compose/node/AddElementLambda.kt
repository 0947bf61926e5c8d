/*
 * Appends each Modifier.Element passed to it onto the wrapped vector and always returns true.
 */
package app.compose.node

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier

class AddElementLambda(
    private val vector: MutableVector<Modifier.Element>,
) : (Modifier.Element) -> Boolean {
    override fun invoke(element: Modifier.Element): Boolean {
        vector.add(element)
        return true
    }
}
