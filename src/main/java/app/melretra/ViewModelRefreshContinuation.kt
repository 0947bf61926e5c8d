/*
 * Suspending callback receiving Unit; each invocation fetches care groups through the view model
 * passed at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.melretra

import com.prinelio.core.ui.care.map.MelreTraViewModel

internal class ViewModelRefreshContinuation(private val viewModel: MelreTraViewModel) : suspend (Unit) -> Unit {
    override suspend operator fun invoke(unit: Unit) {
        viewModel.fetchCareGroups()
    }
}
