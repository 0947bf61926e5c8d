/*
 * Renders one lazy list item as an EnvironmentDropdown over all items. This item's environment is
 * passed as the selected value, and onSelect is forwarded unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.debug.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.prinelio.core.model.db.environment.Environment
import com.prinelio.core.ui.debug.data.EnvironmentDropdown

internal class EnvironmentItemLambda(
    private val items: List<Environment>,
    private val environment: Environment,
    private val onSelect: (Environment) -> Unit
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        val selected = environment
        EnvironmentDropdown(
            items,
            selected,
            onSelect
        )
    }
}
