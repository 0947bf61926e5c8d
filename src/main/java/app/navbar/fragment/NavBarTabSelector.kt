/*
 * Switches the nav bar to a tab item chosen by selector. Selector 0 sets the providers tab's
 * selected id to tabId and points the shared selected tab url at the doctors route. Any other
 * value queues a places tab callback for tabId and then opens the places tab. With selector 1 the
 * callback waits for the fragment to be ready; other values wait until it reaches STARTED.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.navbar.fragment

import androidx.lifecycle.Lifecycle
import app.compose.places.PlacesTabCallback
import app.ui.actions.DeferredAction
import com.prinelio.core.ui.navbar.NavBarFragment
import com.prinelio.core.ui.navbar.NavBarViewModel
import com.prinelio.core.ui.places.PlacesTabFragment
import com.prinelio.core.ui.providers.ProvidersTabFragment

class NavBarTabSelector(
    private val fragment: NavBarFragment,
    private val tabId: Int,
    private val selector: Int
) : () -> Unit {
    override fun invoke() {
        when (selector) {
            0 -> {
                val tabFragment = fragment.lazyTabSelector.value as ProvidersTabFragment
                tabFragment.selectedProviderId.value = tabId
                val viewModel = fragment.navBarViewModel
                // Swap in the doctors tab url, retrying until the update succeeds
                do {
                    val tabUrlState = viewModel.selectedTabUrl
                    val current = tabUrlState.value
                } while (!tabUrlState.compareAndSet(current, "gozio://open/doctors"))
            }
            1 -> {
                val tabFragment = fragment.lazyTabContainer.value as PlacesTabFragment
                // The callback is queued before the tab is opened. Its third argument is 1 here
                // and 0 in the else branch.
                tabFragment.runOnReady(PlacesTabCallback(tabFragment, tabId, 1))
                fragment.openPlacesTab()
                return
            }
            else -> {
                val tabFragment = fragment.lazyTabContainer.value as PlacesTabFragment
                val callback = PlacesTabCallback(tabFragment, tabId, 0)
                tabFragment.runWhenAtState(
                    Lifecycle.State.STARTED,
                    DeferredAction(14, tabFragment, callback)
                )
                fragment.openPlacesTab()
                return
            }
        }
    }
}
