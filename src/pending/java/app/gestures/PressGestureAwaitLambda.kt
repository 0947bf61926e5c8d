/*
 * Runs one gesture round in the given pointer scope, launching press-scope coroutines around two
 * awaits whose results are held as down and up. A null up leads to a cancel coroutine. A non-null
 * up is consumed, a release coroutine is launched, and onTap receives its position.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.gestures

import androidx.compose.foundation.gestures.PressGestureScopeImpl
import androidx.compose.foundation.gestures.TapGestureDetectorKt
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PressGestureAwaitLambda(
    val scope: CoroutineScope,
    val onPress: Function3<Any?, Any?, Any?, Any?>,
    val onTap: Function1<Offset, Unit>,
    val pressScope: PressGestureScopeImpl,
) {
    suspend operator fun invoke(awaitPointerEventScope: AwaitPointerEventScope) {
        // The reset is launched before either await, ahead of the other coroutines this call
        // launches.
        scope.launch(block = PressResetLambda(pressScope))
        val down = TapGestureDetectorKt.c(awaitPointerEventScope, false)
        down.a()
        // Only start the press handler when one other than the library default was given
        if (onPress !== TapGestureDetectorKt.a) {
            // The press handler is given the same pressScope and the down value.
            scope.launch(block = PressInvokeLambda(onPress, pressScope, down))
        }
        val up = TapGestureDetectorKt.f(awaitPointerEventScope, PointerEventPass.Main)
        if (up == null) {
            scope.launch(block = PressCancelLambda(pressScope))
        } else {
            up.consume()
            scope.launch(block = PressReleaseLambda(pressScope))
            // onTap runs in this coroutine rather than in a launched one, after the release has
            // been launched.
            onTap(up.position)
        }
    }
}
