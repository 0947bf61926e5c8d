/*
 * Stores each argument into one shared MutableState, with the cast and conversion chosen by the
 * kind fixed at construction; unlisted kinds draw content only while the state is true.
 */
package app.design

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import com.prinelio.core.model.local.map.Point
import com.prinelio.map.GZMPoint

internal class StateSetterAction2(
    private val state: MutableState<Any?>,
    private val kind: Int
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (kind) {
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 16, 20, 21, 22, 23, 26, 28 -> state.value = p1 as String
            13 -> { val point = p1 as GZMPoint; state.value = Point(point.x, point.y) }
            // The argument is cast only as a type check, and the stored Boolean is flipped.
            14 -> { p1 as Boolean; state.value = !(state.value as Boolean) }
            // Empty text becomes null.
            15, 17, 18 -> state.value = (p1 as String).ifEmpty { null }
            19, 24, 25, 27 -> state.value = p1 as Boolean
            else -> { val scope = p1 as ContentDrawScope; if (state.value as Boolean) scope.drawContent() }
        }
    }
}
