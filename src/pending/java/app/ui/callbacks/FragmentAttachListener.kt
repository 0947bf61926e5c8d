/*
 * Reacts to fragment attach events for one of two hosts chosen by kind. For the main activity it
 * recomputes the back-navigation flag. For the place search screen it takes over a newly attached
 * map fragment.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.callbacks

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import com.prinelio.core.ui.main.MainActivity
import com.prinelio.core.ui.places.map.MapBaseFragment
import com.prinelio.core.ui.places.search.PlaceSearchFragment

class FragmentAttachListener(val target: Any?, val kind: Int) : FragmentOnAttachListener {
    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        val captured = target
        when (kind) {
            // The flag is set false only when a current fragment exists and reports back
            // navigation disabled; otherwise it is set true.
            0 -> {
                val activity = captured as MainActivity
                // Retries until the back-navigation flag is updated without a concurrent change.
                do {
                    val state = activity.backNavigationState
                    val old = state.value
                    val current = activity.currentFragment()
                } while (!state.compareAndSet(old, !(current != null && !current.isBackNavigationEnabled())))
            }
            else -> {
                // Fragments other than map fragments are ignored. For a map fragment, the
                // previously held map gets onViewReady before the new one replaces it, and the new
                // one runs runOnResume only if a resume is pending.
                if (fragment is MapBaseFragment) {
                    val searchFragment = captured as PlaceSearchFragment
                    searchFragment.mapAttachPending = false
                    val previousMap = searchFragment.mapFragment
                    previousMap?.onViewReady()
                    val mapBaseFragment: MapBaseFragment = fragment
                    if (searchFragment.resumePending) {
                        mapBaseFragment.runOnResume()
                    }
                    searchFragment.mapFragment = mapBaseFragment
                }
            }
        }
    }
}
