/*
 * Composes the body of an exposed dropdown box. First comes a trailing icon given the current
 * expanded flag, then a menu whose visibility follows expandedState. The menu's dismiss handler is
 * remembered once, and its entries come from ExposedDropdownItems built from the same items,
 * callback, colours and state. The icon and the menu both receive this call's change bits for the
 * scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dropdown.demo

import androidx.compose.material3.ExposedDropdownMenuBoxScope
import minified.androidx.compose.material3.ExposedDropdownMenuBoxScope as ExposedDropdownMenuBoxScopeBridge
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import minified.androidx.compose.runtime.internal.ComposableLambdaKt
import app.catalog.callbacks.StateUpdateAction

class ExposedDropdownMenuBoxContent<T>(
    @JvmField val trailingIcon: ComposableLambdaImpl,
    @JvmField val menuColor: Long,
    @JvmField val menuElevation: Float,
    @JvmField val expandedState: MutableState<Boolean>,
    @JvmField val items: List<T>,
    @JvmField val onItemSelected: (T) -> Unit,
    @JvmField val colors: MenuItemColors,
    @JvmField val itemContent: Function3<T, Composer, Int, Unit>,
) : Function3<ExposedDropdownMenuBoxScope, Composer, Int, Unit> {
    override fun invoke(
        p1: ExposedDropdownMenuBoxScope,
        p2: Composer,
        p3: Int,
    ) {
        var dirty = p3
        if ((p3 and 6) == 0) {
            dirty = dirty or (if (if ((p3 and 8) == 0) p2.changed(p1) else p2.changedInstance(p1)) 4 else 2)
        }
        // Skipping needs the scope unchanged (2) plus bit 16 from the caller, with bit 1 clear: p3
        // = 16 with an unchanged scope gives 18 and may skip.
        if ((dirty and 0x13) == 18 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            val expandedState = this.expandedState
            val expanded = expandedState.value
            // The mask 0xe forwards only the scope's state bits and drops bit 1.
            trailingIcon.invoke(p1, expanded, p2, dirty and 0xe)
            val shouldExpanded = expandedState.value
            p2.startReplaceGroup(337277947)
            var remembered = p2.rememberedValue()
            if (remembered == Composer.Empty) {
                remembered = StateUpdateAction(expandedState, 9)
                p2.updateRememberedValue(remembered)
            }
            val onDismissRequest = remembered as Function0<*>
            p2.endReplaceGroup()
            val content = ComposableLambdaKt.b(
                -260416031,
                ExposedDropdownItems(items, onItemSelected, colors, itemContent, expandedState),
                p2
            )
            // The scope's state bits move three places left into the 0x70 field, so a changed
            // scope (4) is passed on as 32.
            ExposedDropdownMenuBoxScopeBridge.a(p1,
                shouldExpanded, onDismissRequest, null, null, false, null, menuColor, menuElevation, 0.0f, content,
                p2, 48, 6 or ((dirty shl 3) and 0x70)
            )
        }
    }
}
