/*
 * Saver function that turns a text field scroller position into a list holding its offset and
 * whether its orientation is Vertical.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package compose.textfield

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.runtime.saveable.SaverScope

internal class ScrollerPositionSaver private constructor() :
    Function2<SaverScope?, TextFieldScrollerPosition?, List<Any?>> {

    override fun invoke(saverScope: SaverScope?, value: TextFieldScrollerPosition?): List<Any?> {
        // The saver scope is unused, and a null position throws NullPointerException.
        val values = listOf<Any>(
            value!!.offset,
            value.orientation === Orientation.Vertical
        )

        return values
    }

    companion object {
        @JvmField
        val instance = ScrollerPositionSaver()
    }
}
