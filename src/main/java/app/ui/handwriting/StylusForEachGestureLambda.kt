/*
 * Watches each pointer gesture and, for stylus or eraser input, decides whether it becomes
 * handwriting for the given node. A gesture is dropped if its pointer lifts or is consumed, or if
 * the long-press timeout passes before movement exceeds touch slop. Once slop is exceeded, the
 * node's callback decides; on true, every later movement of that pointer is consumed on the
 * Initial pass until it lifts, so other handlers never see it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.handwriting

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.text.handwriting.StylusHandwritingNode
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerType

internal suspend fun PointerInputScope.stylusForEachGesture(
    node: StylusHandwritingNode
) {

    awaitEachGesture {
        val down = awaitFirstDown(requireUnconsumed = true, pass = PointerEventPass.Initial)

        // Early out if this is not stylus input.
        if (down.type !in listOf(PointerType.Stylus, PointerType.Eraser)) {
            return@awaitEachGesture
        }

        val downPositionInRoot = down.position
        // Checks the point against this scope's size, with the right and bottom edges exclusive; a
        // width of 100 accepts x from 0 up to just below 100.
        val isStylusDownOnElement =
            downPositionInRoot.x >= 0 && downPositionInRoot.x < size.width &&
                    downPositionInRoot.y >= 0 && downPositionInRoot.y < size.height

        var pass = PointerEventPass.Initial

        // Outside the element and with the node's flag unset, listen on the Main pass
        // so that descendants see the events first.
        if (!node.focused && !isStylusDownOnElement) {
            pass = PointerEventPass.Main
        }

        // Wait until the stylus moves past the touch slop before the long-press timeout.
        var event: PointerEvent = awaitPointerEvent(pass)
        while (true) {
            val stylusMovement = event.changes.firstOrNull {
                !it.isConsumed &&
                        it.id == down.id &&
                        it.pressed
            }
            if (stylusMovement == null) {
                return@awaitEachGesture
            }

            // Measured from the down event, so a pointer that stays within slop for the whole
            // timeout never starts handwriting.
            val timeMillis = stylusMovement.uptimeMillis - down.uptimeMillis
            if (timeMillis >= viewConfiguration.longPressTimeoutMillis) {
                return@awaitEachGesture
            }
            val origin = stylusMovement.position - down.position
            if (origin.getDistance() > viewConfiguration.touchSlop) {
                // A false result ends the gesture without consuming, leaving the events to other
                // handlers.
                val isStylusDown = (node.onHandwritingSlopExceeded as () -> Boolean)()

                if (isStylusDown) {
                    stylusMovement.consume()
                    break
                } else {
                    return@awaitEachGesture
                }
            }
            event = awaitPointerEvent(pass)
        }

        // From here on, consume every movement of this pointer until it is lifted.
        while (true) {
            // The Initial pass lets this handler consume before descendants see the movement.
            event = awaitPointerEvent(PointerEventPass.Initial)
            val handwritingMovement = event.changes.firstOrNull {
                !it.isConsumed &&
                        it.id == down.id &&
                        it.pressed
            }
            if (handwritingMovement == null) {
                return@awaitEachGesture
            } else {
                handwritingMovement.consume()
            }
        }
    }
}
