/*
 * Emits one menu item per entry of items, in list order. Each item's text is a composable lambda
 * over itemContent and the item. Its click action is remembered per position and bound to
 * onItemSelected, the item and expandedState.
 */
package app.dropdown.demo

import androidx.compose.foundation.layout.ColumnScope
import minified.androidx.compose.material3.AndroidMenu_androidKt
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import minified.androidx.compose.runtime.internal.ComposableLambdaKt
import app.dispatch.TaggedActionThunk

class ExposedDropdownItems<T>(
    @JvmField val items: List<T>,
    @JvmField val onItemSelected: (T) -> Unit,
    @JvmField val colors: MenuItemColors,
    @JvmField val itemContent: Function3<T, Composer, Int, Unit>,
    @JvmField val expandedState: MutableState<Boolean>,
) : Function3<androidx.compose.foundation.layout.ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        p1: androidx.compose.foundation.layout.ColumnScope,
        p2: Composer,
        p3: Int,
    ) {
        if ((p3 and 0x11) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            for (item in items) {
                val text = ComposableLambdaKt.b(-760470316, ItemTextContent(itemContent, item), p2)
                p2.startReplaceGroup(750868112)
                val onItemSelected = this.onItemSelected
                // The non-short-circuit or runs both checks on every pass, so each reads its own
                // slot; the callback is compared by equality, the item by identity. If [a, b]
                // becomes [b, a], both positions see a new item and rebuild.
                val inputsChanged = p2.changed(onItemSelected) or p2.changedInstance(item)
                var remembered = p2.rememberedValue()
                if (inputsChanged || remembered == Composer.Empty) {
                    val action = TaggedActionThunk(5, onItemSelected, item, expandedState, false)
                    p2.updateRememberedValue(action)
                    remembered = action
                }
                val onClick = remembered as Function0<*>
                p2.endReplaceGroup()
                AndroidMenu_androidKt.b(text, onClick, null, false, colors, null, p2, 6)
            }
        }
    }
}
