package app.valuelambdas

import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

/**
 * Layout callback of an autofill field ([kind] 11): keeps the node's bounds in the window up to
 * date, so the autofill popup is placed at the field.
 */
class ValueSwitchLambda(private val node: AutofillNode, private val kind: Int) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        // Each call overwrites the box with the latest bounds. [kind] is not read.
        node.boundingBox = coordinates.boundsInWindow()
    }
}
