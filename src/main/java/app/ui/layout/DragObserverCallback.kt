/*
 * Adapts pointer callbacks to a TextDragObserver: mode 0 forwards a drag change to onDrag and
 * consumes it, and any other mode starts the drag at an Offset.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.layout

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.geometry.Offset
import minified.androidx.compose.ui.input.pointer.PointerEventKt
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Lambda

internal class DragObserverCallback(
    private val observer: TextDragObserver,
    private val mode: Int
) : Lambda<Unit>(1), (Any) -> Unit {

    override fun invoke(component: Any) {
        when (mode) {
            0 -> {
                component as PointerInputChange
                val rawPosition = PointerEventKt.f(component, false)
                observer.onDrag(rawPosition)
                // Consuming after onDrag marks the change as used, so other pointer handlers
                // reading the same change can skip it.
                component.consume()
            }

            else -> {
                val sx = (component as Offset).packedValue
                observer.onStart(sx)
            }
        }
    }
}
