/*
 * Hosts the places tab as a container whose child fragment manager holds a search fragment.
 * onViewCreated picks up any child already in the container. applyStatusBarAndTrack adds the
 * search fragment if none is known, resumes the current child and sends back presses to the child
 * back stack. onTabReady runs the tab-active action through runWhenStarted.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.places

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Lifecycle
import com.prinelio.core.R
import com.prinelio.core.ui.base.BaseFragment
import com.prinelio.core.ui.navbar.BaseNavTabFragment
import com.prinelio.core.ui.places.search.PlaceSearchFragment

class PlacesTabFragment : BaseNavTabFragment() {

    private var currentFragment: BaseFragment? = null

    private val unused by lazy(lazyPlacesTab())

    private val contentFragment: Pair<PlaceSearchFragment, String> by lazy {
        PlaceSearchFragment() to PlaceSearchFragment::class.java.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.places_tab_fragment, container, false)
            ?: throw NullPointerException("rootView")
        // The layout's root must be a FragmentContainerView, or this cast throws
        // ClassCastException.
        return view as FragmentContainerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        childFragmentManager.addOnBackStackChangedListener(onBackStackChanged())
        // Picks up a child the fragment manager already holds, so applyStatusBarAndTrack does not
        // replace it.
        currentFragment = childFragmentManager.findFragmentById(R.id.places_tab_container) as? BaseFragment
    }

    override fun onViewReady() {
        super.onViewReady()
        currentFragment?.onViewReady()
    }

    override fun applyStatusBarAndTrack() {
        super.applyStatusBarAndTrack()
        // Adds the search fragment only when no child is known; contentFragment is lazy, so the
        // same instance and tag are reused.
        if (currentFragment == null) {
            val (fragment, tag) = contentFragment
            childFragmentManager.beginTransaction()
                .replace(R.id.places_tab_container, fragment, tag)
                .commit()
            currentFragment = fragment
        }
        // If the field is still null, the container is looked up again before resuming.
        val fragment = currentFragment
            ?: childFragmentManager.findFragmentById(R.id.places_tab_container) as? BaseFragment
        fragment?.runOnResume()
        // Back presses pop the child back stack at once rather than leaving the tab.
        setBackPressHandler { childFragmentManager.popBackStackImmediate() }
    }

    override fun onTabReady() = runWhenStarted(onTabActive())

    fun runWhenStarted(action: () -> Unit) {
        // Hands runOnLifecycle the STARTED state together with the action.
        runOnLifecycle(Lifecycle.State.STARTED) { action() }
    }

    companion object

    /** The search fragment this tab shows, for callers that hand it a deferred query. */
    val lazySearchTab: Lazy<PlaceSearchFragment> get() = lazyOf(
        (currentFragment as? PlaceSearchFragment)
            ?: (if (host != null) childFragmentManager.findFragmentByTag(PlaceSearchFragment::class.java.simpleName) as? PlaceSearchFragment else null)
            ?: contentFragment.first
    )
}
