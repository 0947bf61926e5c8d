package toolbars

import androidx.compose.runtime.Composer
import com.prinelio.core.ui.debug.DebugToolbar

/**
 * Restarts the debug toolbar with the arguments of its last composition; [kind] 1 is the debug
 * toolbar, the only one that uses this class.
 */
class ToolbarRecomposeLambda(
    val title: String,
    val isClose: Boolean,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val changed: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The force argument is not read. Bit 1 of changed always makes the toolbar recompose,
        // even with the same arguments.
        DebugToolbar(title, isClose, enabled, onClick, composer, changed or 1)
    }
}
