@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui.layout

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.SelectionGesturesKt
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Keeps the locals of the selection gesture handler across its suspension points.
internal class SelectionGesturesContinuation(completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {

    /**
     * These fields hold the suspended function's locals between resumptions.
     */
    var scope: AwaitPointerEventScope? = null
    var observer: TextDragObserver? = null
    var change: PointerInputChange? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stores the outcome that resumed this step for the function to pick up.
        this.result = result.value
        // The sign bit tells the resumed function that it is continuing, not starting.
        label = label or Int.MIN_VALUE

        // The null arguments are not the real inputs. The resumed call works from this object,
        // which is passed as its continuation.
        return SelectionGesturesKt.c(
            null,
            null,
            null,
            this
        )
    }
}
