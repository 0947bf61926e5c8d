/*
 * Pointer input block that opens one pointer event scope and runs AwaitPointerEventLambda inside
 * it, passing the callback through unchanged.
 */
package app.ui.layout

import androidx.compose.ui.input.pointer.PointerInputScope

internal class PointerInputLambda(
    private val onPointerInputEvent: (Boolean) -> Unit,
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        scope.awaitPointerEventScope(
            AwaitPointerEventLambda(
                onPointerEvent = onPointerInputEvent
            )
        )
    }
}
