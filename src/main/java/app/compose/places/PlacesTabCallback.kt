/*
 * Runs when a places tab is picked. Index 0 replaces the tab fragment's child container with a
 * spot-parking screen for the site. Any other index readies the search tab. The replace is added
 * to the back stack, so Back returns to the previous child. The search path marks the search
 * fragment as restored and defers a PlaceSearchCallback until the fragment reaches CREATED.
 */
package app.compose.places

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.places.PlaceSearchCallback
import com.prinelio.core.ui.parking.spot.SpotParkingFragment
import com.prinelio.core.ui.places.PlacesTabFragment
import com.prinelio.core.ui.places.search.PlaceSearchFragment

internal class PlacesTabCallback(
    private val fragment: PlacesTabFragment,
    private val siteId: Int,
    private val index: Int,
) : () -> Unit {

    override fun invoke() {
        when (index) {
            0 -> {
                val transaction = fragment
                    .childFragmentManager
                    .beginTransaction()
                val spotFragment: Fragment = SpotParkingFragment()
                // The site id goes into the arguments bundle under siteId, so the new fragment can
                // still read it after it is recreated.
                spotFragment.setArguments(
                    bundleOf(
                        "siteId" to siteId,
                    ),
                )
                transaction.replace(2131296500, spotFragment, null)
                transaction.addToBackStack(null)
                transaction.commit()
            }

            else -> {
                // The cast throws ClassCastException if the value is not a PlaceSearchFragment.
                fragment.lazySearchTab
                    .value
                    .let { value ->
                        value as PlaceSearchFragment
                    }.apply {
                        // The flag is set before the deferred work is queued, so it is already
                        // true when that work runs.
                        this.wasRestored = true
                        runWhenAtState(
                            Lifecycle.State.CREATED,
                            PlaceSearchCallback(this, siteId, 0),
                        )
                    }
            }
        }
    }
}
