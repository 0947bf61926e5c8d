@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose.lambdas

import android.os.Build
import android.view.View
import androidx.compose.foundation.text.input.internal.EditingBuffer
import androidx.compose.foundation.text.input.internal.StatelessInputConnection
import androidx.compose.ui.text.input.ImeAction
import kotlin.jvm.internal.Lambda

// One-argument function whose behaviour is selected by index.
class DispatchLambda(arity: Int, val index: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    /**
     * Uses index 6, which falls to the else branch; the connection argument is not stored.
     */
    constructor(connection: StatelessInputConnection) : this(1, 6)

    override fun invoke(p1: Any?): Any? {
        // Every branch except 2 checks the argument's type by casting and returns Unit. A wrong
        // type throws ClassCastException.
        return when (index) {
            0 -> {
                (p1 as Number).toLong()
                Unit
            }
            1 -> {
                (p1 as Number).toLong()
                Unit
            }
            2 -> {
                val view = p1 as View
                // API 34 and up get ModernTextSession; older releases get ViewInputMethodManager.
                // Either is built around the same view.
                if (Build.VERSION.SDK_INT >= 34) ModernTextSession(view) else ViewInputMethodManager(view)
            }
            3 -> {
                p1 as List<*>
                Unit
            }
            4 -> {
                (p1 as ImeAction).hashCode()
                Unit
            }
            5 -> {
                (p1 as EditingBuffer).commitComposition()
                Unit
            }
            else -> {
                p1 as EditingBuffer
                throw NullPointerException()
            }
        }
    }

    /**
     * Shared single instances, one per index, all with arity 1. They keep no state, so reusing
     * them across callers is fine.
     */
    companion object {
        val longSinkA: DispatchLambda = DispatchLambda(1, 0)
        val longSinkB: DispatchLambda = DispatchLambda(1, 1)
        val viewSessionFactory: DispatchLambda = DispatchLambda(1, 2)
        val listSink: DispatchLambda = DispatchLambda(1, 3)
        val imeActionSink: DispatchLambda = DispatchLambda(1, 4)
        val bufferFlushAction: DispatchLambda = DispatchLambda(1, 5)
    }
}
