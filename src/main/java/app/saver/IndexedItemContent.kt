package app.saver

import com.prinelio.core.model.remote.api.environment.Network
import com.prinelio.core.ui.widget.toolbar.SearchToolbarState

/**
 * Two-argument function shared by several call sites; [kind] selects the behaviour.
 */
class IndexedItemContent(val kind: Int) : (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? =
        when (kind) {
            // Kinds 0, 1 and any unknown kind ignore both arguments.
            0 -> Unit
            1 -> Unit
            // Keeps the first value
            2 -> first
            // Keeps only the network's name.
            3 -> (second as Network).name
            // Saves the toolbar's two flags
            4 -> {
                val state = second as SearchToolbarState
                // The search-active flag comes first and the expanded flag second.
                listOf(state.searchActiveState.value as Boolean, state.expandedState.value as Boolean)
            }
            else -> Unit
        }
}
