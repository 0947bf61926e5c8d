/*
 * Lists each DropdownMenuOption as a menu item, with its text from DropdownOptionContent and its
 * colours from ConnectDropdownDefaults. The click action for each position is remembered and
 * rebuilt only when the option or onDismiss changes.
 */
package app.dropdown.demo

import androidx.compose.foundation.layout.ColumnScope
import minified.androidx.compose.material3.AndroidMenu_androidKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.runtime.internal.ComposableLambdaKt
import app.ui.actions.DeferredAction
import com.prinelio.core.ui.widget.dropdown.ConnectDropdownDefaults
import com.prinelio.core.ui.widget.dropdown.DropdownMenuOption

class OptionsDropdownContent(
    @JvmField val options: List<DropdownMenuOption>,
    @JvmField val onDismiss: () -> Unit,
) : Function3<androidx.compose.foundation.layout.ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        p1: androidx.compose.foundation.layout.ColumnScope,
        p2: Composer,
        p3: Int,
    ) {
        if ((p3 and 0x11) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            for (option in options) {
                val text = ComposableLambdaKt.b(37464528, DropdownOptionContent(option), p2)
                p2.startReplaceGroup(2049566948)
                val optionChanged = p2.changed(option)
                val onDismiss = this.onDismiss
                // The or does not short-circuit, so both slot checks run on every pass. Both
                // compare by equality, so an equal but new option keeps the earlier action.
                val inputsChanged = optionChanged or p2.changed(onDismiss)
                var remembered = p2.rememberedValue()
                if (inputsChanged || remembered == Composer.Empty) {
                    remembered = DeferredAction(7, option, onDismiss)
                    p2.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>
                p2.endReplaceGroup()
                AndroidMenu_androidKt.b(
                    text, onClick, null, false, ConnectDropdownDefaults.getMenuItemColors(p2), null,
                    p2, 6
                )
            }
        }
    }
}
