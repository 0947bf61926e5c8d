package com.prinelio.core.ui.navbar

import androidx.fragment.app.Fragment
import com.prinelio.core.R
import com.prinelio.core.ui.base.BaseFragment
import com.prinelio.core.ui.dashboard.DashboardFragment
import com.prinelio.core.ui.more.MoreMenuFragment

/**
 * Shows the body of the tab whose action url is [url] above the bar: the dashboard, the places
 * tab, the providers tab or the more menu. Other urls change nothing.
 */
class NavBarTabSwitch(private val fragment: NavBarFragment, private val url: String) : () -> Unit {

    override fun invoke() {
        when (url) {
            "gozio://open/dashboard" -> fragment.selectTab("dashboard") { DashboardFragment() }
            "gozio://open/places" -> fragment.selectTab("places") { fragment.lazyTabContainer.value }
            "gozio://open/doctors" -> fragment.selectTab("providers") { fragment.lazyTabSelector.value }
            "gozio://open/moreMenu" -> fragment.selectTab("menu") { MoreMenuFragment() }
        }
    }
}

/**
 * Shows the tab body kept under [tag] in the tab container, adding it from [create] the first
 * time, and hides the other tab bodies; the shown body becomes the parent tab and is told it is
 * shown, the one before it that it is hidden.
 */
fun NavBarFragment.selectTab(tag: String, create: () -> Fragment) {
    val manager = childFragmentManager
    // Once the state is saved, committing would throw, so the switch is dropped rather than
    // deferred.
    if (manager.isStateSaved) return
    val tab = manager.findFragmentByTag(tag) ?: create()
    val transaction = manager.beginTransaction()
    // Only bodies in the tab container are hidden; other child fragments keep their visibility.
    manager.fragments.filter { it !== tab && it.id == R.id.tab_container }.forEach { transaction.hide(it) }
    if (tab.isAdded) {
        transaction.show(tab)
    } else {
        transaction.add(R.id.tab_container, tab, tag)
    }
    // This commits at once, so the tab is added or shown before runOnResume below.
    transaction.commitNow()
    // Reselecting the tab that already shows tells it nothing.
    if (parentTab !== tab) parentTab?.onViewReady()
    // A body that is not a BaseFragment leaves parentTab null, so the next switch notifies no
    // previous tab.
    parentTab = tab as? BaseFragment
    parentTab?.runOnResume()
}
