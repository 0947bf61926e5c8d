/*
 * Holds six shared one-argument functions that check their argument's type and return Unit. Cases
 * 0 and 1 expect a Matrix, cases 2 and 4 a List, and case 3 and every other case an ImeAction.
 */
package app.util.functions

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.text.input.ImeAction
import kotlin.jvm.internal.Lambda

/**
 * Shared single-argument lambdas that do nothing; [case] selects the expected argument type.
 */
class MultiCaseLambda(size: Int, val case: Int) : Lambda<Any?>(size), Function1<Any?, Any?> {

    companion object {
        val case0 = MultiCaseLambda(1, 0)
        val case1 = MultiCaseLambda(1, 1)
        val case2 = MultiCaseLambda(1, 2)
        val case3 = MultiCaseLambda(1, 3)
        val case4 = MultiCaseLambda(1, 4)
        val case5 = MultiCaseLambda(1, 5)
    }

    override fun invoke(value: Any?): Any? {
        // The cast is the only work done, so a null or wrongly typed argument throws instead of
        // returning Unit.
        when (case) {
            0 -> {
                value as Matrix
            }
            1 -> {
                value as Matrix
            }
            2 -> {
                value as List<*>
            }
            3 -> {
                value as ImeAction
            }
            4 -> {
                value as List<*>
            }
            else -> {
                value as ImeAction
            }
        }

        return Unit
    }
}
