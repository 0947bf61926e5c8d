/*
 * Shows the map that matches each emitted site in the owner fragment's map container. When there
 * is no site id, the network map is shown; otherwise an indoor map is shown, with the id passed in
 * its arguments.
 */
package app.placesearch2

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.prinelio.core.R
import com.prinelio.core.model.db.place.Site
import com.prinelio.core.ui.places.map.indoor.IndoorMapFragment
import com.prinelio.core.ui.places.map.network.NetworkMapFragment
import com.prinelio.core.ui.places.search.PlaceSearchFragment

import kotlinx.coroutines.flow.FlowCollector

class SiteFlowCollector(private val owner: PlaceSearchFragment) : FlowCollector<Site?> {
    override suspend fun emit(value: Site?) {
        val id = value?.id
        val fragment: Fragment = if (id == null) {
            NetworkMapFragment()
        } else {
            IndoorMapFragment().apply {
                setArguments(Bundle().apply {
                    putInt("siteId", id)
                })
            }
        }

        val transaction = owner.childFragmentManager.beginTransaction()
        // Replace drops whatever fragment the container held, so the maps don't stack up.
        transaction.replace(R.id.map_container, fragment, null)
        // Commit schedules the transaction rather than running it at once.
        transaction.commit()
    }
}
