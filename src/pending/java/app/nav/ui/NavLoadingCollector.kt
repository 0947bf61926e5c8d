/*
 * Shows the navigation loading overlay while the flow emits true, and removes it from layout
 * (GONE) when it emits false.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.nav.ui

import com.prinelio.core.ui.nav.IndoorNavFragment
import kotlinx.coroutines.flow.FlowCollector

class NavLoadingCollector(private val fragment: IndoorNavFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.binding.navigationLoadingOverlay.setVisibility(if (value) 0 else 8)
    }
}
