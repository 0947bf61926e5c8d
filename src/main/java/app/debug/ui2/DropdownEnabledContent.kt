/*
 * Renders the anchor cell of an exposed dropdown: a DebugCell carrying the menu-anchor modifier, a
 * header built from the enabled flag, and the environment's label and data URL as its body.
 */
package app.debug.ui2

import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.prinelio.core.model.db.environment.Environment
import com.prinelio.core.ui.widget.debug.DebugCell

/**
 * Anchor cell of the environment dropdown
 */
internal class DropdownEnabledContent(private val environment: Environment?) {
    @Composable
    operator fun invoke(
        exposedDropdownMenuBoxScope: ExposedDropdownMenuBoxScope,
        enabled: Boolean
    ) {
        // menuAnchor is only reachable inside ExposedDropdownMenuBoxScope, hence the with block.
        val container = with(exposedDropdownMenuBoxScope) { Modifier.menuAnchor() }
        DebugCell(
            container,
            { DropdownEnabledHeader(enabled).invoke(currentComposer, 0) }
        ) {
            EnvironmentDetailsLambda(environment)(this)
        }
    }
}
