/*
 * Turns several callback shapes into a FocusManager call chosen by kind, either clearing focus or
 * moving it down. The argument is only cast and never read, and every branch returns Unit.
 */
package app.catalog.callbacks

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset

class FocusClearAction(@JvmField val focusManager: FocusManager, @JvmField val kind: Int) : Function1<Any?, Any?> {

    /**
     * An argument of the wrong type throws on the cast. Kinds 0 and 5 take nullable types and
     * accept null, while a null argument throws for the KeyboardActionScope kinds.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (p1 as Offset?).let { focusManager.clearFocus(false); Unit }
        1 -> (p1 as KeyboardActionScope).let { focusManager.clearFocus(false); Unit }
        2 -> (p1 as KeyboardActionScope).let { focusManager.clearFocus(false); Unit }
        3 -> (p1 as KeyboardActionScope).let { focusManager.clearFocus(false); Unit }
        // Kinds 4 and the default move focus down instead of clearing it.
        4 -> (p1 as KeyboardActionScope).let { focusManager.moveFocus(FocusDirection.Down); Unit }
        5 -> (p1 as String?).let { focusManager.clearFocus(false); Unit }
        6 -> (p1 as KeyboardActionScope).let { focusManager.clearFocus(false); Unit }
        else -> (p1 as KeyboardActionScope).let { focusManager.moveFocus(FocusDirection.Down); Unit }
    }

}
