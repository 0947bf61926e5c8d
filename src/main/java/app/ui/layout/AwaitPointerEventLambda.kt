/*
 * For every pointer event, read in the Initial pass so it runs ahead of descendant handlers, tells
 * the callback whether any change came from a non-mouse pointer.
 */
package app.ui.layout

import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

internal class AwaitPointerEventLambda(
    private val onPointerEvent: (Boolean) -> Unit,
) : suspend (AwaitPointerEventScope) -> Unit {

    @Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
    override suspend fun invoke(scope: AwaitPointerEventScope) {
        // Runs until the enclosing pointer input scope is cancelled.
        do {
            val event = scope.awaitPointerEvent(PointerEventPass.Initial)
            // An event with no changes counts as handled, so the callback gets false, while a
            // single touch change among mouse changes gives true.
            val isHandled = event.changes.all { it.type == PointerType.Mouse }
            onPointerEvent(!isHandled)
        } while (true)
    }
}
