package com.prinelio.core.ui.places

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.prinelio.core.R
import com.prinelio.core.ui.base.BaseFragment

/**
 * Helpers of [PlacesTabFragment]: the lazy initializer, the child back-stack listener and the
 * tab-ready action.
 */
internal fun lazyPlacesTab(): () -> Unit = {}

/** The fragment now on top of the child container, or null while the container is empty. */
internal fun PlacesTabFragment.containerFragment(): BaseFragment? =
    childFragmentManager.findFragmentById(R.id.places_tab_container) as? BaseFragment

/**
 * On each child back-stack change the fragment that came to the top of the container is run to
 * its resumed state, but only while this tab is the active one.
 */
internal fun PlacesTabFragment.onBackStackChanged(): FragmentManager.OnBackStackChangedListener =
    FragmentManager.OnBackStackChangedListener {
        // Back-stack changes also arrive while another tab is shown. The child is then left alone
        // until onTabActive resumes it.
        if (tabActive.value) {
            // The cast yields null for an empty container or a child that is not a BaseFragment,
            // and then nothing runs.
            containerFragment()?.runOnResume()
        }
    }

/** Run when the tab becomes ready: the child on top of the container is run to its resumed state. */
internal fun PlacesTabFragment.onTabActive(): () -> Unit = {
    containerFragment()?.runOnResume()
}

/** Runs [action] now when the lifecycle is at least [state], else once it gets there. */
internal fun PlacesTabFragment.runOnLifecycle(state: Lifecycle.State, action: () -> Unit) {
    runWhenAtState(state) { action() }
}
