/*
 * Wraps closing a ContextMenuState as a no-argument action, and every kind value leads to the same
 * close call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package compose.textfield

import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.contextmenu.close

internal class ContextMenuDismissAction(private val kind: Int, private val state: ContextMenuState) :
    Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> state.close()

            else -> state.close()
        }
    }
}
