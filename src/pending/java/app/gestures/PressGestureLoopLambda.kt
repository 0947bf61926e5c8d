/*
 * Builds one PressGestureAwaitLambda from the given coroutine scope and callbacks and passes its
 * invoke to ForEachGestureKt.b with the pointer scope. Within one call, every gesture round
 * therefore shares the same pressScope instance and coroutine scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.gestures

import androidx.compose.foundation.gestures.ForEachGestureKt
import androidx.compose.foundation.gestures.PressGestureScopeImpl
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

class PressGestureLoopLambda(
    val pointerScope: PointerInputScope,
    val onPress: Function3<Any?, Any?, Any?, Any?>,
    val onTap: Function1<Offset, Unit>,
    val pressScope: PressGestureScopeImpl,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        ForEachGestureKt.b(
            pointerScope,
            PressGestureAwaitLambda(
                coroutineScope, onPress, onTap, pressScope
            )::invoke
        )
    }
}
